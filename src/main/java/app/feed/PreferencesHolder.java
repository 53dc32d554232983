package app.feed;

import android.content.SharedPreferences;

import n.u.c.j;

/**
 * Wraps one SharedPreferences instance, which SessionScopeFactory resolves and passes into
 * FeedViewModel.
 */
public final class PreferencesHolder {
    public final SharedPreferences sharedPreferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        j.e(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}
