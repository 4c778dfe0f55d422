/*
 * Inherited by the app's activities. One helper colours the status bar from the theme. A setter
 * and getter keep one integer in PrefStore under CTR as a decimal string, so the value survives
 * restarts and every screen reads the same one.
 */
package com.pribenia.firefreetricks.freemorsguide;

import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;

import unnamed.PrefStore;

/**
 * Base of the app's screens: the theme's window colours and the game's counter.
 */
public class FF_MultiDexing_class extends AppCompatActivity {

    /**
     * Gives the status bar the app theme's colorPrimaryDark.
     */
    public void ACTIVITY_Set_Themes() {
        TypedValue value = new TypedValue();
        // resolveAttribute returns false when the theme lacks the attribute, and the status bar
        // colour is then left as it was.
        if (getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true)) {
            getWindow().setStatusBarColor(value.data);
        }
    }

    /**
     * Stores the counter, which replaces the one stored before.
     */
    public void ACTIVITY_setCtr_(int ctr) {
        PrefStore.putString(this, "CTR", String.valueOf(ctr));
    }

    public int getCtr() {
        // Gives 0 when nothing is stored yet; a stored value that isn't a decimal integer makes
        // parseInt throw NumberFormatException.
        return Integer.parseInt(PrefStore.getString(this, "CTR", "0"));
    }
}
