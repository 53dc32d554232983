/*
 * A zero-argument function object for one PurchaseCheckoutViewModel. Its invoke builds gift card
 * removal from checkoutHelper and hands it to the view model's execute with a timeout transformer.
 * GiftCardStateCombiner installs it as the DeleteAction callback when a card is applied.
 */
package app.purchase.checkout;

import app.common.util.ErrorReporter;
import app.errordialog.DialogText;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveGiftCardReference extends n.u.c.i implements n.u.b.a
{
    public RemoveGiftCardReference(final PurchaseCheckoutViewModel viewModel) {
        super(0, viewModel, PurchaseCheckoutViewModel.class, "removeGiftCard", "removeGiftCard()V", 0);
    }

    @Override
    public Object invoke() {
        final PurchaseCheckoutViewModel viewModel = (PurchaseCheckoutViewModel) this.g_2;
        // Attaches RemoveGiftCardLoadingStartedConsumer through j and
        // GiftCardRemovalFinishedAction through g: the first sets loadingSubject to TRUE, and the
        // second sends "NULL_CODE" and FALSE.
        final e0.b.b completable = e0.b.b.of(viewModel.checkoutHelper.removeGiftCard()).j(new RemoveGiftCardLoadingStartedConsumer<>(viewModel)).g(new GiftCardRemovalFinishedAction(viewModel));
        Intrinsics.checkNotNullExpressionValue(completable, "checkoutHelper.removeGif\u2026(false)\n                }");
        // The failure dialog text pairs gift_card_error_title with gift_card_error_message, and
        // the transformer also takes the view model's middlewareProvider.
        viewModel.execute(completable,
                ErrorReporter.createTimeoutTransformer(viewModel.middlewareProvider, 10L,
                new DialogText(com.evdedex.maven.android.R.string.gift_card_error_title,
                com.evdedex.maven.android.R.string.gift_card_error_message), false, 4));
        return kotlin.Unit.INSTANCE;
    }
}
