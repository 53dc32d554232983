/*
 * Maps the availability flag from the no-shipping buy-now flow in CheckoutRequestFlow to the step
 * that submits that request's billing address through the presenter.
 */
package app.checkout.rx;

import app.checkout2.CheckoutRequest;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class BuyNowSubmitMapper<T, R> implements Function<Boolean, CompletableSource> {
    public final CheckoutPresenter presenter;
    public final CheckoutRequest.ShippingSelection buyNowRequest;

    @Override
    public final CompletableSource apply(Boolean it) {
        // The Boolean is ignored. The held request must be a NoShippingCheckout, or the cast
        // throws ClassCastException; CheckoutRequestFlow builds this mapper only in that branch.
        return this.presenter.submitShoppingBagRequest(((CheckoutRequest.ShippingSelection.NoShippingCheckout) this.buyNowRequest).billingAddress);
    }

    public BuyNowSubmitMapper(CheckoutPresenter checkoutPresenter, CheckoutRequest.ShippingSelection shippingSelection) {
        this.presenter = checkoutPresenter;
        this.buyNowRequest = shippingSelection;
    }
}
