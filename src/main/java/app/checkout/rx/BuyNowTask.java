/*
 * Action run once a promotion code is accepted. It records the promotion in the presenter's
 * purchase flow context, then pushes the response's totals to the presenter.
 */
package app.checkout.rx;

import app.checkout.Promotion;
import app.checkout3.DiscountShippingRate;
import app.checkout3.PromotionResponse;

import io.reactivex.functions.Action;

public final class BuyNowTask implements Action {
    public final CheckoutPresenter parent;
    public final String code;
    public final PromotionResponse info;

    @Override
    public final void run() {
        // appliedDiscount is read with no null check, so the response must carry one. Its amount
        // is stored as text, for example 5.0 becomes "5.0".
        this.parent.purchaseFlowContext.setPromotion(new Promotion(this.code, this.info.appliedDiscount.label, String.valueOf(this.info.appliedDiscount.amount)));
        CheckoutPresenter presenter = this.parent;
        PromotionResponse it = this.info;
        double d = it.totalPrice;
        double d2 = it.paymentDue;
        double d3 = it.totalTax;
        DiscountShippingRate value = it.shippingRate;
        // A missing shipping rate counts as 0.0. Arguments go in this order: total price, payment
        // due, total tax, shipping price, taxes-included flag, discount amount.
        presenter.applyTotals(d, d2, d3, value != null ? value.price : 0.0d, this.info.taxesIncluded, this.info.appliedDiscount.amount);
    }

    public BuyNowTask(CheckoutPresenter checkoutPresenter, String code, PromotionResponse promotionResponse) {
        this.parent = checkoutPresenter;
        this.code = code;
        this.info = promotionResponse;
    }
}
