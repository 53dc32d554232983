package app.purchase.checkout;

import kotlin.jvm.internal.Intrinsics;

/**
 * States of the discount screen: one for the gift card input and one for the promotion input, each
 * bound as its own stream and rendered into its own DiscountInputView.
 */
public abstract class DiscountViewState
{
    public final DiscountInputViewState discountInputViewState;

    public DiscountViewState(final DiscountInputViewState discountInputViewState) {
        Intrinsics.checkNotNullParameter(discountInputViewState, "discountInputViewState");
        this.discountInputViewState = discountInputViewState;
    }

    public static final class GiftCardState extends DiscountViewState
    {
        public GiftCardState(final DiscountInputViewState discountInputViewState) {
            super(discountInputViewState);
        }
    }

    public static final class PromotionState extends DiscountViewState
    {
        public PromotionState(final DiscountInputViewState discountInputViewState) {
            super(discountInputViewState);
        }
    }
}
