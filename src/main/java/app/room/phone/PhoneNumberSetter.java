package app.room.phone;

import app.di.NavigationCallbacks;

import n.o;

/**
 * Navigation step that passes the captured number to setPhoneNumber and returns the unit value.
 */
public final class PhoneNumberSetter extends n.u.c.k implements n.u.b.l<NavigationCallbacks, o> {

    public final String $number;

    public PhoneNumberSetter(String str) {
        super(1);
        this.$number = str;
    }

    @Override
    public final o invoke(NavigationCallbacks navigationCallbacks) {
        n.u.c.j.e(navigationCallbacks, "it");
        navigationCallbacks.setPhoneNumber(this.$number);
        return o.a;
    }
}
