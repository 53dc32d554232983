/*
 * On each accept, dispatches to UserProfileManager a ShippingAddressReducer that sets the held
 * address as the user's shipping address.
 */
package app.user.profile;

import app.checkout.yourinformation.CustomerAddressInformation;

public final class ShippingAddressConsumer<T> implements e0.b.b0.e_2 {
    public final UserProfileManager repository;
    public final CustomerAddressInformation shippingAddress;

    public ShippingAddressConsumer(UserProfileManager userProfileManager, CustomerAddressInformation customerAddressInformation) {
        this.repository = userProfileManager;
        this.shippingAddress = customerAddressInformation;
    }

    @Override // e0.b.b0.e_2
    public void accept(Object obj) {
        // The incoming value is cast to e0.b.z.b and otherwise ignored; only the call itself
        // matters.
        e0.b.z.b disposable = (e0.b.z.b) obj;
        this.repository.dispatchReducer(new ShippingAddressReducer(this));
    }
}
