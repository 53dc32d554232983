/*
 * Ignores the value it accepts and passes TRUE to loadingSubject, which GiftCardStateCombiner
 * shows as ConfirmAction with LoadingInput when no error is pending.
 */
package app.purchase.checkout;

public final class GiftCardLoadingStartedConsumer<T> implements e0.b.b0.e_2
{
    public final PurchaseCheckoutViewModel viewModel;

    public GiftCardLoadingStartedConsumer(final PurchaseCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Object o) {
        this.viewModel.loadingSubject.c(Boolean.TRUE);
    }
}
