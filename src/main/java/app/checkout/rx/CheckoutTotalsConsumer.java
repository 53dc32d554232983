/*
 * Consumer that passes a checkout response's totals to the presenter unless its skip flag is set.
 */
package app.checkout.rx;

import app.checkout3.CheckoutResponse;

import io.reactivex.functions.Consumer;

public final class CheckoutTotalsConsumer<T> implements Consumer<CheckoutResponse> {
    public final CheckoutPresenter owner;
    public final Boolean skipUpdate;


    @Override
    public void accept(CheckoutResponse checkoutData) {

        // skipUpdate is a boxed Boolean that is unboxed in the test, so a null flag throws
        // NullPointerException; when the flag is true, the response is ignored.
        Boolean useReceiverTax = this.skipUpdate;
        if (!useReceiverTax) {
            CheckoutPresenter checkoutPresenter = this.owner;

            // Shipping is always sent as 0.0, and a missing appliedDiscount becomes a null
            // discount rather than 0, for example a total of 20.0 with no discount.
            checkoutPresenter.applyTotals(checkoutData.totalPrice,
                    checkoutData.paymentDue,
                    checkoutData.totalTax,
                    0.0,
                    checkoutData.taxesIncluded,
                    checkoutData.appliedDiscount != null ? Double.valueOf(checkoutData.appliedDiscount.amount) : null);
        }
    }

    public CheckoutTotalsConsumer(CheckoutPresenter checkoutPresenter, Boolean bool) {
        this.owner = checkoutPresenter;
        this.skipUpdate = bool;
    }
}
