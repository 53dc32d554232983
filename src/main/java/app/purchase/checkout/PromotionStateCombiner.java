/*
 * Picks the promotion row's DiscountInputViewState from an error resource id, a loading flag and
 * the PromotionInputZip it holds, and wraps the result in PromotionState.
 * PurchaseCheckoutViewModel builds one per zip and pairs it with promotionErrorSubject and
 * promotionLoadingSubject. The branches are tried in order: an error outranks loading, loading
 * outranks the removal marker, and only after that are the promotion and the typed code examined.
 */
package app.purchase.checkout;

import app.checkout.Promotion;
import app.purchase.checkout.DiscountInputModel.Action.ApplyAction;
import app.purchase.checkout.DiscountInputModel.Action.ConfirmAction;
import app.purchase.checkout.DiscountInputModel.Action.DeleteAction;
import app.purchase.checkout.DiscountInputModel.Action.DismissAction;
import app.purchase.checkout.DiscountInputModel.AppliedText.PromotionAppliedText;
import app.purchase.checkout.DiscountInputModel.Input.AppliedInput;
import app.purchase.checkout.DiscountInputModel.Input.EmptyInput;
import app.purchase.checkout.DiscountInputModel.Input.ErrorInput;
import app.purchase.checkout.DiscountInputModel.Input.IdleInput;
import app.purchase.checkout.DiscountInputModel.Input.LoadingInput;
import app.purchase.checkout.DiscountViewState.PromotionState;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionStateCombiner<T1, T2, R> implements e0.b.b0.c
{
    /**
     * Promotion and code are fixed at construction, and the error branch reuses inputCode.
     */
    public final PromotionInputZip promotionZip;
    public final PurchaseCheckoutViewModel viewModel$inlined;

    public PromotionStateCombiner(final PurchaseCheckoutViewModel viewModel$inlined, final PromotionInputZip promotionZip) {
        this.viewModel$inlined = viewModel$inlined;
        this.promotionZip = promotionZip;
    }

    @Override
    public Object a(final Object o, final Object o1) {
        final Integer integer = (Integer) o;
        final Boolean b = (Boolean) o1;
        Intrinsics.checkNotNullParameter(integer, "errorMessageRes");
        Intrinsics.checkNotNullParameter(b, "isLoading");
        DiscountInputViewState discountInputViewState;
        // This is an unboxed value comparison against -1, the no-error value. An error id of 7
        // with inputCode "SAVE" gives DismissAction with ErrorInput(7, "SAVE"), whereas the gift
        // card row passes null.
        if (integer != -1) {
            discountInputViewState = new DiscountInputViewState(DismissAction.INSTANCE, new ErrorInput(integer, this.promotionZip.inputCode));
        }
        else if (b) {
            discountInputViewState = new DiscountInputViewState(ConfirmAction.INSTANCE, LoadingInput.INSTANCE);
        }
        else if (Intrinsics.areEqual(this.promotionZip.inputCode, "NULL_CODE")) {
            discountInputViewState = new DiscountInputViewState(DismissAction.INSTANCE, IdleInput.INSTANCE);
        }
        else {
            final PromotionInputZip promotionZip = this.promotionZip;
            final Promotion contextPromotion = promotionZip.contextPromotion;
            // This is a reference check, so only the Promotion.EMPTY instance means none is
            // applied. An applied promotion shows its code unchanged, the promotion icon and
            // PromotionAppliedText with discountLabel, and DeleteAction runs
            // RemovePromotionReference.
            if (contextPromotion != Promotion.EMPTY) {
                final String promotionCode = contextPromotion.code;
                discountInputViewState = new DiscountInputViewState(new DeleteAction(new RemovePromotionReference(this.viewModel$inlined), com.evdedex.maven.android.R.drawable.ic_delete_black_24_px), new AppliedInput(promotionCode, com.evdedex.maven.android.R.drawable.ic_promotion_24_px, new PromotionAppliedText(com.evdedex.maven.android.R.string.promotion_applied_text, contextPromotion.discountLabel)));
            }
            else if (!n.z.l.i(promotionZip.inputCode)) {
                discountInputViewState = new DiscountInputViewState(new ApplyAction(new ApplyPromotionReference(this.viewModel$inlined)), EmptyInput.INSTANCE);
            }
            else {
                discountInputViewState = new DiscountInputViewState(DismissAction.INSTANCE, EmptyInput.INSTANCE);
            }
        }
        return new PromotionState(discountInputViewState);
    }
}
