package app.purchase.checkout;

import app.checkout.GiftCard;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value pair of the store's current GiftCard and the gift card code typed by the user, built for
 * each combined emission in PurchaseCheckoutViewModel.
 */
public final class GiftCardInputZip
{
    public final GiftCard contextCard;
    public final String giftCardCodeInput;

    public GiftCardInputZip(final GiftCard contextCard, final String giftCardCodeInput) {
        Intrinsics.checkNotNullParameter(contextCard, "contextCard");
        Intrinsics.checkNotNullParameter(giftCardCodeInput, "giftCardCodeInput");
        this.contextCard = contextCard;
        this.giftCardCodeInput = giftCardCodeInput;
    }
}
