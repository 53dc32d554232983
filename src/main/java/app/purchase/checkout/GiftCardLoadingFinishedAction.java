/*
 * When run, passes FALSE to the view model's loadingSubject, the value that
 * GiftCardStateCombiner's isLoading check treats as not loading.
 */
package app.purchase.checkout;

public final class GiftCardLoadingFinishedAction implements e0.b.b0.a
{
    public final PurchaseCheckoutViewModel viewModel;

    public GiftCardLoadingFinishedAction(final PurchaseCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.loadingSubject.c(Boolean.FALSE);
    }
}
