package app.purchase.checkout;

import app.common.util.ErrorReporter;

/**
 * Bound reference to the view model's removePromotion, used as the Delete action of the promotion
 * field.
 */
public final class RemovePromotionReference extends n.u.c.i implements n.u.b.a
{
    public RemovePromotionReference(final PurchaseCheckoutViewModel viewModel) {
        super(0, viewModel, PurchaseCheckoutViewModel.class, "removePromotion", "removePromotion()V", 0);
    }

    @Override
    public Object invoke() {
        final PurchaseCheckoutViewModel viewModel = (PurchaseCheckoutViewModel) this.g_2;
        // The finishing action clears loading, then writes NULL_CODE so the field shows idle.
        final e0.b.b completable = e0.b.b.of(viewModel.checkoutHelper.removePromotion()).j(new RemovePromotionLoadingStartedConsumer<>(viewModel)).g(new PromotionRemovalFinishedAction(viewModel));
        viewModel.execute(completable, ErrorReporter.createTimeoutTransformer(viewModel.middlewareProvider, 10L, null, false, 6));
        return kotlin.Unit.INSTANCE;
    }
}
