/*
 * Retrofit generates the client from this interface: getAdId sends a GET to adid, relative to the
 * base URL, with key as the query parameter, and Gson parses the body into a JsonObject.
 */
package unnamed;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The ad-config server: for an app key it answers that app's ad ids and app values in "data".
 */
public interface AdIdApi {

    @GET("adid")
    Call<JsonObject> getAdId(@Query("key") String key);
}
