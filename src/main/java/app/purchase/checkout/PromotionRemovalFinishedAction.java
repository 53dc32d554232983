/*
 * Passes FALSE to promotionLoadingSubject, then "NULL_CODE" to promotionCodeSubject, the reverse
 * of the gift card removal's order. PromotionStateCombiner maps that marker to DismissAction with
 * IdleInput.
 */
package app.purchase.checkout;

public final class PromotionRemovalFinishedAction implements e0.b.b0.a
{
    public final PurchaseCheckoutViewModel viewModel;

    public PromotionRemovalFinishedAction(final PurchaseCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.promotionLoadingSubject.c(Boolean.FALSE);
        this.viewModel.promotionCodeSubject.c("NULL_CODE");
    }
}
