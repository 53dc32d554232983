/*
 * Opens the private SharedPreferences file named FEED_PREFERENCES through the object c.e(scope)
 * returns, and wraps it in a new PreferencesHolder.
 */
package app.di.definitions;

import android.content.SharedPreferences;

import app.feed.PreferencesHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class FeedPreferencesFactory extends Lambda implements Function2 {
    public static final app.di.definitions.FeedPreferencesFactory INSTANCE = new app.di.definitions.FeedPreferencesFactory();

    public FeedPreferencesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Mode 0 is Context.MODE_PRIVATE; Android keeps one SharedPreferences object per name, so
        // all holders built here see one another's writes.
        SharedPreferences sharedPreferences = n.a.a.a.y0.m.o1.c.e(scope).getSharedPreferences("FEED_PREFERENCES", 0);
        // A null preferences object throws NullPointerException here, before any holder is built.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidContext().getShar…ES, Context.MODE_PRIVATE)");
        return new PreferencesHolder(sharedPreferences);
    }
}
