package app.purchase.checkout;

import kotlin.jvm.internal.Intrinsics;

/**
 * What one DiscountInputView shows: the action beside the code field and the field's input state.
 */
public final class DiscountInputViewState
{
    public final DiscountInputModel.Action action;
    public final DiscountInputModel.Input input;

    public DiscountInputViewState(final DiscountInputModel.Action action, final DiscountInputModel.Input input) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(input, "input");
        this.action = action;
        this.input = input;
    }
}
