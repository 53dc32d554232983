/*
 * Stores a billing address as the shipping address and submits the shopping bag request with it,
 * returning whatever the checkout repository returns for that request.
 */
package app.checkout.payment;

import app.checkout.yourinformation.CustomerAddressInformation;
import io.reactivex.functions.Function;

public final class BillingAddressSaver<T, R> implements Function<CustomerAddressInformation, Object> {
    public final CustomerAddressInformation billingAddress;
    public final PaymentPresenter presenter;

    public BillingAddressSaver(PaymentPresenter paymentPresenter, CustomerAddressInformation customerAddressInformation) {
        this.presenter = paymentPresenter;
        this.billingAddress = customerAddressInformation;
    }

    @Override
    public final Object apply(CustomerAddressInformation it) {
        CustomerAddressInformation paymentBillingAddress = this.billingAddress;
        CustomerAddressInformation customerAddressInformation = it;
        // The address given at construction wins unless it is the UNITED_STATES marker, compared
        // by identity; in that case the incoming address is used instead.
        if (paymentBillingAddress != CustomerAddressInformation.UNITED_STATES) {
            customerAddressInformation = paymentBillingAddress;
        }
        // The store is updated before the request is built, so both see the same chosen address.
        this.presenter.purchaseFlowContext.setShippingAddress(customerAddressInformation);
        return this.presenter.checkoutHelper.submitShoppingBagRequest(customerAddressInformation);
    }
}
