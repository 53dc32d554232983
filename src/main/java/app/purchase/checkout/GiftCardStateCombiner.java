/*
 * Picks the gift card row's DiscountInputViewState from an error resource id, a loading flag and
 * the GiftCardInputZip it was built with, and wraps the result in GiftCardState.
 * PurchaseCheckoutViewModel builds one of these per zip and pairs it with errorMessageSubject and
 * loadingSubject. The branches are tried in a fixed order: an error outranks loading, loading
 * outranks the removal marker, and only after that are the card and the typed code examined.
 */
package app.purchase.checkout;

import app.checkout.GiftCard;
import app.purchase.checkout.DiscountInputModel.Action.ApplyAction;
import app.purchase.checkout.DiscountInputModel.Action.ConfirmAction;
import app.purchase.checkout.DiscountInputModel.Action.DeleteAction;
import app.purchase.checkout.DiscountInputModel.Action.DismissAction;
import app.purchase.checkout.DiscountInputModel.AppliedText.GiftCardAppliedText;
import app.purchase.checkout.DiscountInputModel.Input.AppliedInput;
import app.purchase.checkout.DiscountInputModel.Input.EmptyInput;
import app.purchase.checkout.DiscountInputModel.Input.ErrorInput;
import app.purchase.checkout.DiscountInputModel.Input.IdleInput;
import app.purchase.checkout.DiscountInputModel.Input.LoadingInput;
import app.purchase.checkout.DiscountViewState.GiftCardState;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardStateCombiner<T1, T2, R> implements e0.b.b0.c
{
    /**
     * Card and code are fixed at construction, so a different zip needs a new combiner.
     */
    public final GiftCardInputZip giftCardZip;
    public final PurchaseCheckoutViewModel viewModel$inlined;

    public GiftCardStateCombiner(final PurchaseCheckoutViewModel viewModel$inlined, final GiftCardInputZip giftCardZip) {
        this.viewModel$inlined = viewModel$inlined;
        this.giftCardZip = giftCardZip;
    }

    @Override
    public Object a(final Object o, final Object o1) {
        final Integer integer = (Integer) o;
        final Boolean b = (Boolean) o1;
        Intrinsics.checkNotNullParameter(integer, "errorMessageRes");
        Intrinsics.checkNotNullParameter(b, "isLoading");
        DiscountInputViewState discountInputViewState;
        // The Integer is unboxed, so this compares values. -1 counts as no error; an id such as 7
        // yields DismissAction with ErrorInput(7, null), whatever the loading flag.
        if (integer != -1) {
            discountInputViewState = new DiscountInputViewState(DismissAction.INSTANCE, new ErrorInput(integer, null));
        }
        else if (b) {
            discountInputViewState = new DiscountInputViewState(ConfirmAction.INSTANCE, LoadingInput.INSTANCE);
        }
        else if (Intrinsics.areEqual(this.giftCardZip.giftCardCodeInput, "NULL_CODE")) {
            discountInputViewState = new DiscountInputViewState(DismissAction.INSTANCE, IdleInput.INSTANCE);
        }
        else {
            final GiftCard contextCard = this.giftCardZip.contextCard;
            // This is a reference comparison, so only the GiftCard.EMPTY instance itself counts as
            // no card. Any other card gets DeleteAction wired to RemoveGiftCardReference, and its
            // code is shown after n.z.t.T(code, 4).
            if (contextCard != GiftCard.EMPTY) {
                final String code = contextCard.code;
                discountInputViewState = new DiscountInputViewState(new DeleteAction(new RemoveGiftCardReference(this.viewModel$inlined), com.evdedex.maven.android.R.drawable.ic_delete_black_24_px), new AppliedInput(n.z.t.T(code, 4), com.evdedex.maven.android.R.drawable.ic_action_gift_24dp, new GiftCardAppliedText(com.evdedex.maven.android.R.string.gift_card_applied_text)));
            }
            else if (!n.z.l.i(this.giftCardZip.giftCardCodeInput)) {
                discountInputViewState = new DiscountInputViewState(new ApplyAction(new ApplyGiftCardReference(this.viewModel$inlined)), EmptyInput.INSTANCE);
            }
            else {
                discountInputViewState = new DiscountInputViewState(DismissAction.INSTANCE, EmptyInput.INSTANCE);
            }
        }
        return new GiftCardState(discountInputViewState);
    }
}
