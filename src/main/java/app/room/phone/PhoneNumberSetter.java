/*
 * Routing step that passes its captured string unchanged to openWebPageInStartFlow on the
 * navigation callbacks it is run with.
 */
package app.room.phone;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberSetter extends n.u.c.k implements n.u.b.l<NavigationCallbacks, Unit> {

    public final String $number;

    public PhoneNumberSetter(String str) {
        super(1);
        this.$number = str;
    }

    @Override
    public final Unit invoke(NavigationCallbacks navigationCallbacks) {
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.openWebPageInStartFlow(this.$number);
        return Unit.INSTANCE;
    }
}
