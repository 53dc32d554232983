/*
 * Holds a SharedPreferences instance and rejects null at construction; SessionScopeFactory looks
 * it up and passes it to FeedViewModel.
 */
package app.feed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHolder {
    public final SharedPreferences sharedPreferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}
