/*
 * Mapping step that ignores its input. Unless skipShipping is set, it returns the manager's
 * saveAddress call for the captured address with AddressType.SHIPPING. When skipShipping is true
 * it returns a fixed value and no address is saved.
 */
package app.user.profile;

import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.AddressType;

import io.reactivex.functions.Function;

public final class ShippingFetcher<T, R> implements Function {
    public final CustomerAddressInformation address;
    public final boolean skipShipping;
    public final UserProfileManager manager;

    public ShippingFetcher(UserProfileManager userProfileManager, boolean skipShipping, CustomerAddressInformation customerAddressInformation) {
        this.manager = userProfileManager;
        this.skipShipping = skipShipping;
        this.address = customerAddressInformation;
    }

    @Override
    public Object apply(Object obj) {
        return this.skipShipping ? e0.b.c0.e.a.d.a : this.manager.saveAddress(this.address, AddressType.SHIPPING);
    }
}
