/*
 * Formats each billing address from the store into AddressText for the true branch of
 * AddressSourceSwitch.
 */
package app.checkout.payment;

import app.checkout.yourinformation.CustomerAddressInformation;
import io.reactivex.functions.Function;

public final class ShippingAddressMapper<T, R> implements Function<CustomerAddressInformation, PaymentEvent.AddressState.AddressText> {
    public final AddressSourceSwitch parent;

    public ShippingAddressMapper(AddressSourceSwitch addressSourceSwitch) {
        this.parent = addressSourceSwitch;
    }

    @Override
    public final PaymentEvent.AddressState.AddressText apply(CustomerAddressInformation it) {
        // Formatting goes through the parent switch's presenter, so each mapper formats with the
        // PaymentViewMapper of the presenter that built its switch.
        return new PaymentEvent.AddressState.AddressText(this.parent.presenter.paymentMapper.formatAddress(it));
    }
}
