package app.chat.ui2;

import android.content.SharedPreferences;

import n.u.c.j;

/**
 * Holds the SharedPreferences it is given. It does not create them.
 */
public final class PreferencesStore {
    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences sharedPreferences) {
        j.e(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
}
