package app.purchase.checkout;

import app.checkout.GiftCard;
import n.u.c.j;

/**
 * Value pair of the store's current GiftCard and the gift card code typed by the user, built for
 * each combined emission in PurchaseCheckoutViewModel.
 */
public final class GiftCardInputZip
{
    public final GiftCard contextCard;
    public final String giftCardCodeInput;

    public GiftCardInputZip(final GiftCard contextCard, final String giftCardCodeInput) {
        j.e(contextCard, "contextCard");
        j.e(giftCardCodeInput, "giftCardCodeInput");
        this.contextCard = contextCard;
        this.giftCardCodeInput = giftCardCodeInput;
    }
}
