/*
 * A function from the current user to a copy whose address map holds the owner's address under
 * SHIPPING.
 */
package app.user.profile;

import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.AddressType;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import n.r.f;
import n.u.b.l;
import n.u.c.k;

public final class ShippingAddressReducer extends k implements l {
    public final ShippingAddressConsumer owner;

    public ShippingAddressReducer(ShippingAddressConsumer shippingAddressConsumer) {
        super(1);
        this.owner = shippingAddressConsumer;
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        Contact.CurrentUser currentUser = (Contact.CurrentUser) obj;
        Intrinsics.checkNotNullParameter(currentUser, "it");
        Map<AddressType, CustomerAddressInformation> addresses = f.U(currentUser.addresses);
        // put replaces any SHIPPING entry already in the map returned by f.U.
        addresses.put(AddressType.SHIPPING, this.owner.shippingAddress);
        // The nine leading nulls pair with 511, which has the low nine bits set; addresses is the
        // only argument given a value.
        return Contact.CurrentUser.copy$default(currentUser, null, null, null, null, null, null, null, null, null, addresses, 511);
    }
}
