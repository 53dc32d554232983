/*
 * Ignores the value it accepts and passes TRUE to promotionLoadingSubject, which
 * PromotionStateCombiner shows as ConfirmAction with LoadingInput when no error is pending.
 */
package app.purchase.checkout;

public final class PromotionLoadingStartedConsumer<T> implements e0.b.b0.e_2
{
    public final PurchaseCheckoutViewModel viewModel;

    public PromotionLoadingStartedConsumer(final PurchaseCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Object o) {
        this.viewModel.promotionLoadingSubject.c(Boolean.TRUE);
    }
}
