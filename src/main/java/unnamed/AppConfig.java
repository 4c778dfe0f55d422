/*
 * Holds constants and builds the Retrofit client for AdIdApi, with Gson converting bodies. Each
 * call builds a new client and reads the base URL property afresh, so tests can set adserver.url
 * to a server they started before the app asks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppConfig {

    public static final String UNITY_GAME_ID = "1000001";

    public static final String UNITY_PLACEMENT_ID = "rewardedVideo";

    /**
     * The client of the ad-config server at the system property adserver.url (this machine by
     * default). Callbacks come on the main thread, as Retrofit gives them on a device.
     */
    public static Retrofit getApiClient() {
        // Retrofit rejects a base URL whose path doesn't end in a slash, so the property's value
        // must end with /.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("adserver.url", "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    // One Handler per client, bound to the main looper, so response handlers may
                    // touch views.
                    private final Handler handler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build();
    }
}
