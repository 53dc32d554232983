package app.purchase.checkout;

import app.common.util.ErrorReporter;
import app.payment.checkout.CheckoutErrorType;
import app.retry.ShopifyErrorsKt;

/**
 * Bound reference to the view model's applyPromotion, used as the Apply action of the promotion
 * field: applies the typed promotion code to the checkout.
 */
public final class ApplyPromotionReference extends n.u.c.i implements n.u.b.a
{
    public ApplyPromotionReference(final PurchaseCheckoutViewModel viewModel) {
        super(0, viewModel, PurchaseCheckoutViewModel.class, "applyPromotion", "applyPromotion()V", 0);
    }

    @Override
    public Object invoke() {
        final PurchaseCheckoutViewModel viewModel = (PurchaseCheckoutViewModel) this.g_2;
        // An invalid code (HTTP 422) or a promotion that applies to none of the products is shown
        // in the field and completes the request; any other failure reaches the error dialog.
        final e0.b.b completable = ShopifyErrorsKt.consumeShopifyErrors(e0.b.b.of(viewModel.checkoutHelper.applyPromotion(viewModel.promotionCodeSubject.Q())),
                new PromotionErrorSink(viewModel), e0.a.a.a.b.A3(CheckoutErrorType.DISCOUNT_CODE))
                .h(new PromotionNotApplicableHandler<>(viewModel)).n(PromotionErrorFilter.INSTANCE)
                .j(new PromotionLoadingStartedConsumer<>(viewModel)).f(new PromotionLoadingFinishedAction(viewModel));
        viewModel.execute(completable, ErrorReporter.createTimeoutTransformer(viewModel.middlewareProvider, 10L, null, false, 6));
        return kotlin.Unit.INSTANCE;
    }
}
