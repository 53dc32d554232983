/*
 * Passes the "NULL_CODE" marker to giftCardCodeSubject, then FALSE to loadingSubject.
 */
package app.purchase.checkout;

public final class GiftCardRemovalFinishedAction implements e0.b.b0.a
{
    public final PurchaseCheckoutViewModel viewModel;

    public GiftCardRemovalFinishedAction(final PurchaseCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // GiftCardStateCombiner maps that marker, with no error and no loading, to DismissAction
        // with IdleInput.
        this.viewModel.giftCardCodeSubject.c("NULL_CODE");
        this.viewModel.loadingSubject.c(Boolean.FALSE);
    }
}
