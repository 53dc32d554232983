/*
 * Chooses which address state the payment screen shows for one combined billing address.
 * PaymentPresenter switchMaps each card-edit flag into apply, which either tracks the store's
 * billing address as formatted text or emits a single BillingAddressState.
 */
package app.checkout.payment;

import app.checkout.yourinformation.CustomerAddressInformation;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;

public final class AddressSourceSwitch<T, R> implements Function<Boolean, Publisher<? extends PaymentEvent.AddressState>> {
    public final CustomerAddressInformation billingAddress;
    public final PaymentPresenter presenter;

    public AddressSourceSwitch(PaymentPresenter paymentPresenter, CustomerAddressInformation customerAddressInformation) {
        this.presenter = paymentPresenter;
        this.billingAddress = customerAddressInformation;
    }

    @Override
    public final Publisher<? extends PaymentEvent.AddressState> apply(Boolean isSameAsShipping) {
        Flowable<? extends PaymentEvent.AddressState> flowable;
        if (isSameAsShipping.booleanValue()) {
            // True follows every later billing address from the store, formatted by
            // ShippingAddressMapper, which reaches the presenter's paymentMapper through this
            // switch's presenter field.
            flowable = this.presenter.purchaseFlowContext.observeBillingAddress().map(new ShippingAddressMapper<>(this));
        } else {
            CustomerAddressInformation billingAddress = this.billingAddress;
            // False emits the address captured at construction once and completes.
            flowable = Flowable.just(new PaymentEvent.AddressState.BillingAddressState(billingAddress));
        }
        return flowable;
    }
}
