package app.purchase.checkout;

import app.common.util.ErrorReporter;
import app.errordialog.DialogText;
import app.payment.checkout.CheckoutErrorType;
import app.retry.ShopifyErrorsKt;

/**
 * Bound reference to the view model's applyGiftCard, used as the Apply action of the gift card
 * field: applies the typed code to the checkout.
 */
public final class ApplyGiftCardReference extends n.u.c.i implements n.u.b.a
{
    public ApplyGiftCardReference(final PurchaseCheckoutViewModel viewModel) {
        super(0, viewModel, PurchaseCheckoutViewModel.class, "applyGiftCard", "applyGiftCard()V", 0);
    }

    @Override
    public Object invoke() {
        final PurchaseCheckoutViewModel viewModel = (PurchaseCheckoutViewModel) this.g_2;
        // A rejected code (HTTP 422 naming the gift card) is shown in the field and completes the
        // request; any other failure reaches the error dialog. Loading ends either way.
        final e0.b.b completable = ShopifyErrorsKt.consumeShopifyErrors(e0.b.b.of(viewModel.checkoutHelper.applyGiftCard(viewModel.giftCardCodeSubject.Q())),
                new GiftCardErrorSink(viewModel), e0.a.a.a.b.A3(CheckoutErrorType.GIFT_CARD))
                .n(GiftCardErrorFilter.INSTANCE).j(new GiftCardLoadingStartedConsumer<>(viewModel)).f(new GiftCardLoadingFinishedAction(viewModel));
        viewModel.execute(completable,
                ErrorReporter.createTimeoutTransformer(viewModel.middlewareProvider, 10L,
                new DialogText(com.evdedex.maven.android.R.string.gift_card_error_title,
                com.evdedex.maven.android.R.string.gift_card_error_message), false, 4));
        return kotlin.Unit.INSTANCE;
    }
}
