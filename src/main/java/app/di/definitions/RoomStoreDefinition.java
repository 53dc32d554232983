/*
 * Builds a new PreferencesStore over the SharedPreferences named "RoomPreferences", opened through
 * the object that n.a.a.a.y0.m.o1.c.e returns for the scope.
 */
package app.di.definitions;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class RoomStoreDefinition extends n.u.c.k implements n.u.b.p {
    public static final RoomStoreDefinition INSTANCE = new RoomStoreDefinition();

    public RoomStoreDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Mode 0 is Context.MODE_PRIVATE; the name keeps this file apart from the
        // "PermissionsPreferences" file used by PermissionsStoreDefinition.
        SharedPreferences sharedPreferences = n.a.a.a.y0.m.o1.c.e(scope).getSharedPreferences("RoomPreferences", 0);
        // Throws on a null result before PreferencesStore is constructed.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidContext().getShar…ES, Context.MODE_PRIVATE)");
        return new app.chat.ui2.PreferencesStore(sharedPreferences);
    }
}
