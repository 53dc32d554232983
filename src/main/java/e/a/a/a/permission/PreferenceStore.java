/*
 * Wraps a SharedPreferences instance, rejecting null at construction, and exposes it as a public
 * final field. The class adds no reading or writing of its own.
 */
package e.a.a.a.permission;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the shared preferences of the permission feature.
 */
@SuppressLint({"ApplySharedPref"})
public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}
