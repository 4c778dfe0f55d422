/*
 * Static string get and put over one private SharedPreferences file named after the package. Every
 * key the app keeps, the ad ids and CTR among them, lives in this file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file, whichever context asks for it.
 */
public class PrefStore {

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString
        // straight after sees the new value, but a process killed right away may lose it.
        prefs(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
