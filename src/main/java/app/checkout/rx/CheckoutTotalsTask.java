/*
 * Action that applies the totals of a checkout response captured at construction; unlike
 * CheckoutTotalsConsumer, it has no skip flag.
 */
package app.checkout.rx;

import app.checkout3.CheckoutResponse;

import io.reactivex.functions.Action;

public final class CheckoutTotalsTask implements Action {
    public final CheckoutPresenter presenter;
    public final CheckoutResponse checkoutData;


    @Override
    public final void run() {
        CheckoutPresenter checkoutPresenter = this.presenter;

        // Shipping price is always 0.0 here. When appliedDiscount is null, the discount passed on
        // is null, not 0.
        checkoutPresenter.applyTotals(
                this.checkoutData.totalPrice,
                this.checkoutData.paymentDue,
                 this.checkoutData.totalTax,
                0.0,
                this.checkoutData.taxesIncluded,
              this.checkoutData.appliedDiscount != null ? Double.valueOf(this.checkoutData.appliedDiscount.amount) : null);
    }

    public CheckoutTotalsTask(CheckoutPresenter checkoutPresenter, CheckoutResponse checkoutResponse) {
        this.presenter = checkoutPresenter;
        this.checkoutData = checkoutResponse;
    }
}
