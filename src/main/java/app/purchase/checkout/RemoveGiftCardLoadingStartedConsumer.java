/*
 * Ignores its argument and passes TRUE to loadingSubject; RemoveGiftCardReference attaches it
 * through j to the removeGiftCard call.
 */
package app.purchase.checkout;

public final class RemoveGiftCardLoadingStartedConsumer<T> implements e0.b.b0.e_2
{
    public final PurchaseCheckoutViewModel viewModel;

    public RemoveGiftCardLoadingStartedConsumer(final PurchaseCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Object o) {
        this.viewModel.loadingSubject.c(Boolean.TRUE);
    }
}
