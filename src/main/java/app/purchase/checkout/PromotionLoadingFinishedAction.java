/*
 * When run, passes FALSE to promotionLoadingSubject, the value that PromotionStateCombiner's
 * isLoading check treats as not loading.
 */
package app.purchase.checkout;

public final class PromotionLoadingFinishedAction implements e0.b.b0.a
{
    public final PurchaseCheckoutViewModel viewModel;

    public PromotionLoadingFinishedAction(final PurchaseCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.promotionLoadingSubject.c(Boolean.FALSE);
    }
}
