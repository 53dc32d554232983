/*
 * Builds a new PreferenceStore over the SharedPreferences named "PermissionsPreferences", opened
 * through the object that n.a.a.a.y0.m.o1.c.e returns for the scope.
 */
package app.di.definitions;

import android.content.SharedPreferences;

import e.a.a.a.permission.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionsStoreDefinition extends n.u.c.k implements n.u.b.p {
    public static final PermissionsStoreDefinition INSTANCE = new PermissionsStoreDefinition();

    public PermissionsStoreDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Mode 0 is Context.MODE_PRIVATE; Android returns the same preferences for the same name,
        // so every store built here shares one file, separate from RoomStoreDefinition's
        // "RoomPreferences".
        SharedPreferences sharedPreferences = n.a.a.a.y0.m.o1.c.e(scope).getSharedPreferences("PermissionsPreferences", 0);
        // Throws if getSharedPreferences returned null, so PreferenceStore never receives null.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidContext().getShar…ES, Context.MODE_PRIVATE)");
        return new PreferenceStore(sharedPreferences);
    }
}
