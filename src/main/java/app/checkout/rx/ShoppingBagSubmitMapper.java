/*
 * Maps the checkout response from the no-shipping token flow to submitting the request's billing
 * address through the presenter.
 */
package app.checkout.rx;

import app.checkout2.CheckoutRequest;
import app.checkout3.CheckoutResponse;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class ShoppingBagSubmitMapper<T, R> implements Function<CheckoutResponse, CompletableSource> {
    public final CheckoutPresenter presenter;
    public final CheckoutRequest.TokenCheckout shoppingBagRequest;

    @Override
    public final CompletableSource apply(CheckoutResponse it) {
        // The response is ignored. The request must be a NoShippingTokenCheckout, or the cast
        // throws ClassCastException; CheckoutRequestFlow creates this mapper only in that branch.
        return this.presenter.submitShoppingBagRequest(((CheckoutRequest.TokenCheckout.NoShippingTokenCheckout) this.shoppingBagRequest).billingAddress);
    }

    public ShoppingBagSubmitMapper(CheckoutPresenter checkoutPresenter, CheckoutRequest.TokenCheckout tokenCheckout) {
        this.presenter = checkoutPresenter;
        this.shoppingBagRequest = tokenCheckout;
    }
}
