/*
 * Opens the private SharedPreferences file named APP_PREFERENCES through the object c.e(scope)
 * returns, and wraps it in a new LastVisitStore.
 */
package app.di.definitions;

import android.content.SharedPreferences;

import app.chat.ui.LastVisitStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class AppPreferencesFactory extends Lambda implements Function2 {
    public static final app.di.definitions.AppPreferencesFactory INSTANCE = new app.di.definitions.AppPreferencesFactory();

    public AppPreferencesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Mode 0 is Context.MODE_PRIVATE; Android hands out one SharedPreferences object per name
        // in a process, so every store built here reads and writes the same file.
        SharedPreferences sharedPreferences = n.a.a.a.y0.m.o1.c.e(scope).getSharedPreferences("APP_PREFERENCES", 0);
        // A null result throws NullPointerException here, before any store is built.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidContext().getShar…ES, Context.MODE_PRIVATE)");
        return new LastVisitStore(sharedPreferences);
    }
}
