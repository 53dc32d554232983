/*
 * Exposes Contact.CurrentUser.addresses, described to the superclass as a getter returning
 * java.util.Map, through one shared INSTANCE.
 */
package app.checkout;

import app.user.profile.Contact;

public final class CartAddressesAccessor extends n.u.c.q {
    public static final n.a.i INSTANCE = new CartAddressesAccessor();

    public CartAddressesAccessor() {
        super(Contact.CurrentUser.class, "addresses", "getAddresses()Ljava/util/Map;", 0);
    }

    @Override
    public Object get(Object obj) {
        // An argument of any other type throws ClassCastException.
        return ((Contact.CurrentUser) obj).addresses;
    }
}
