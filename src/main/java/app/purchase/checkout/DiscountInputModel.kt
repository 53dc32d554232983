package app.purchase.checkout

/**
 * Model of one discount code input (gift card or promotion), rendered by DiscountInputView: the
 * action beside the code field, what the field shows, and the text under an applied code.
 */
class DiscountInputModel private constructor() {

    /** The action slot beside the field: a button, a progress indicator, or nothing. */
    sealed class Action {
        class ApplyAction(val onApplyActionClick: () -> Unit) : Action()

        /** A request is running: the progress indicator replaces the button. */
        object ConfirmAction : Action()

        class DeleteAction(val onDeleteActionClick: () -> Unit, val iconRes: Int) : Action()

        object DismissAction : Action()
    }

    /** What the code field shows. */
    sealed class Input {
        data class AppliedInput(val fieldText: String, val iconRes: Int, val inputAppliedText: AppliedText) : Input()

        object EmptyInput : Input()

        /** The message is formatted with discountCode when there is one. */
        data class ErrorInput(val errorMessageRes: Int, val discountCode: String? = null) : Input()

        object IdleInput : Input()

        object LoadingInput : Input()
    }

    /** The text under an applied code. */
    sealed class AppliedText {
        data class GiftCardAppliedText(val appliedMessageRes: Int) : AppliedText()

        /** Without a discount label the view shows the default promotion text. */
        data class PromotionAppliedText(val appliedMessageRes: Int, val discountLabel: String?) : AppliedText()
    }
}
