/*
 * Custom ConstraintLayout that inflates a discount-code input row and renders a
 * DiscountInputViewState into it. Construction reads optional XML attributes for the label, hint
 * and applied text, then sets the bottom padding and animated layout changes. applyViewState works
 * in two independent passes. The action decides whether the progress spinner or the action button
 * shows and what a click does. The input then sets the field's enabled state, text and icon, and
 * which of the applied and error messages is visible. The code field comes from one lazy value,
 * shared by init, applyViewState and addCodeTextWatcher.
 */
package com.evdedex.maven.android.features.discount

import android.animation.LayoutTransition
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.evdedex.maven.android.R
import app.purchase.checkout.DiscountInputViewState
import app.purchase.checkout.DiscountInputModel.Action.ApplyAction
import app.purchase.checkout.DiscountInputModel.Action.ConfirmAction
import app.purchase.checkout.DiscountInputModel.Action.DeleteAction
import app.purchase.checkout.DiscountInputModel.Action.DismissAction
import app.purchase.checkout.DiscountInputModel.Input.AppliedInput
import app.purchase.checkout.DiscountInputModel.Input.EmptyInput
import app.purchase.checkout.DiscountInputModel.Input.ErrorInput
import app.purchase.checkout.DiscountInputModel.Input.IdleInput
import app.purchase.checkout.DiscountInputModel.Input.LoadingInput
import app.purchase.checkout.DiscountInputModel.AppliedText.GiftCardAppliedText
import app.purchase.checkout.DiscountInputModel.AppliedText.PromotionAppliedText
import app.view.layout.hide
import app.view.layout.setPaddingInPx
import app.view.layout.show
import app.view.layout.showText

class DiscountInputView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    // Declared before init, which already reads the code input field.
    private val codeInputEditTextLazy = lazy(CodeInputFinder(this))

    init {
        // Attaching to this view makes the layout's children reachable through this view's
        // findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.discount_input_layout, this, true)
        attrs?.let {
            val typedArray = context
                .obtainStyledAttributes(
                    it,
                    R.styleable.DiscountInputView,
                    0, 0
                )

            // The styleable indexes are read as raw positions: 1 gives the label, 0 the hint and 2
            // the applied text. Each one is applied only when the attribute is present.
            typedArray.getString(1)?.let { labelText ->
                findViewById<TextView>(R.id.discount_code_input_label).apply {
                    text = labelText
                }
            }

            typedArray.getString(0)?.let { hintText ->
                getCodeInputEditText().apply {
                    hint = hintText
                }
            }

            typedArray.getString(2)?.let { appliedText ->
                findViewById<TextView>(R.id.discount_code_applied_text).apply {
                    text = appliedText
                }
            }

            // Recycling must come after every read, because the TypedArray can't be used once it
            // is returned.
            typedArray.recycle()
        }

        setPaddingInPx(bottom = resources.getDimensionPixelSize(R.dimen.discount_input_padding_bottom))

        // Animates the show and hide changes that applyViewState makes to the children.
        layoutTransition = LayoutTransition()
    }

    /**
     * Each call sets only the views its branches touch. For example, LoadingInput leaves the field
     * text and the applied message as the previous state left them.
     */
    fun applyViewState(viewState: DiscountInputViewState) {
        when (val action = viewState.action) {
            is DeleteAction -> {
                val onDeleteActionClick = action.onDeleteActionClick
                val iconRes = action.iconRes
                findViewById<ProgressBar>(R.id.discount_input_progress).apply {
                    hide()
                }
                findViewById<TextView>(R.id.discount_input_action).apply {
                    // A relative start drawable keeps the delete icon on the leading side in
                    // right-to-left layouts.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        context.getDrawable(iconRes),
                        null,
                        null,
                        null
                    )
                    setOnClickListener(ActionClickListener(iconRes, onDeleteActionClick))
                    // Clearing the label leaves the icon as the button's only content.
                    setText("")
                    show()
                }
            }
            is ApplyAction -> {
                val onApplyActionClick = action.onApplyActionClick
                findViewById<ProgressBar>(R.id.discount_input_progress).apply {
                    hide()
                }
                findViewById<TextView>(R.id.discount_input_action).apply {
                    // The same TextView is reused across states, so this clears any icon a
                    // previous DeleteAction set.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    setOnClickListener(InputClickListener(this@DiscountInputView, onApplyActionClick))
                    setText(R.string.apply)
                    show()
                }
            }
            // The spinner replaces the button. The old click listener stays attached, but it can't
            // be reached while the button is hidden.
            ConfirmAction -> {
                findViewById<ProgressBar>(R.id.discount_input_progress).apply {
                    show()
                }
                findViewById<TextView>(R.id.discount_input_action).apply {
                    hide()
                }
            }
            DismissAction -> {
                findViewById<ProgressBar>(R.id.discount_input_progress).apply {
                    hide()
                }
                findViewById<TextView>(R.id.discount_input_action).apply {
                    hide()
                }
            }
        }

        // Runs whatever the action branch chose, so every action can pair with every input.
        when (val input = viewState.input) {
            LoadingInput -> {
                getCodeInputEditText().apply {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    // Disabled while loading. The text and the applied message are left as they
                    // were.
                    isEnabled = false
                }
                findViewById<TextView>(R.id.discount_code_input_error_text).apply {
                    hide()
                }
            }
            is ErrorInput -> {
                getCodeInputEditText().apply {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    isEnabled = true
                }
                findViewById<TextView>(R.id.discount_code_applied_text).apply {
                    hide()

                }
                findViewById<TextView>(R.id.discount_code_input_error_text).apply {
                    // A non-null discountCode is passed as a format argument, so a code "SAVE10"
                    // yields getString(errorMessageRes, "SAVE10"). Otherwise the message is read
                    // with no arguments.
                    showText(input.discountCode?.let { discountCode ->
                        resources.getString(input.errorMessageRes, discountCode)
                    } ?: resources.getString(input.errorMessageRes))
                }
            }
            is AppliedInput -> {
                getCodeInputEditText().apply {
                    isEnabled = false

                    // A gift card wraps fieldText in the applied-gift-card format string, while a
                    // promotion shows fieldText unchanged.
                    val displayText = when (val inputAppliedText = input.inputAppliedText) {
                        is GiftCardAppliedText -> resources.getString(
                            R.string.order_summary_gift_card_applied,
                            input.fieldText
                        )
                        is PromotionAppliedText -> input.fieldText
                    }
                    // setText notifies registered TextWatchers and resets the cursor. Skipping it
                    // when the text already matches avoids a repeated callback through
                    // addCodeTextWatcher on every re-render.
                    if (displayText != text.toString()) {
                        setText(displayText)
                    }

                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        context.getDrawable(input.iconRes),
                        null,
                        null,
                        null
                    )
                }
                findViewById<TextView>(R.id.discount_code_applied_text).apply {
                    // A gift card shows its message resource as it is. A promotion formats
                    // discountLabel into its message, or falls back to the default promotion text
                    // when the label is null.
                    showText(when (val inputAppliedText = input.inputAppliedText) {
                        is GiftCardAppliedText -> resources.getString(inputAppliedText.appliedMessageRes)
                        is PromotionAppliedText -> inputAppliedText.discountLabel?.let { discountLabel ->
                            resources.getString(inputAppliedText.appliedMessageRes, discountLabel)
                        } ?: resources.getString(R.string.promotion_applied_default_text)
                    })
                }
                findViewById<TextView>(R.id.discount_code_input_error_text).apply {
                    hide()
                }
            }
            is EmptyInput -> {
                // Unlike IdleInput, this keeps whatever the user typed and only re-enables the
                // field and clears the icon and messages.
                getCodeInputEditText().apply {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    isEnabled = true
                }
                findViewById<TextView>(R.id.discount_code_applied_text).apply {
                    hide()
                }
                findViewById<TextView>(R.id.discount_code_input_error_text).apply {
                    hide()
                }
            }
            IdleInput -> {
                getCodeInputEditText().apply {
                    // Only non-blank text is cleared, so an already empty field fires no watcher
                    // callback. A field holding only spaces is left as it is.
                    if (text.toString().isNotBlank()) {
                        setText("")
                    }
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    isEnabled = true
                }
                findViewById<TextView>(R.id.discount_code_applied_text).apply {
                    hide()
                }
                findViewById<TextView>(R.id.discount_code_input_error_text).apply {
                    hide()
                }
            }
        }
    }

    /**
     * The returned watcher is the registered instance, so passing it to removeTextChangedListener
     * detaches it. It also fires for text set by applyViewState.
     */
    fun addCodeTextWatcher(onTextChanged: (text: String) -> Unit): TextWatcher {
        return CodeTextWatcher(onTextChanged).also {
            getCodeInputEditText().addTextChangedListener(it)
        }
    }

    /**
     * The first call resolves the field through CodeInputFinder, and later calls reuse that same
     * instance.
     */
    private fun getCodeInputEditText(): TextInputEditText = codeInputEditTextLazy.value

    companion object {
        /**
         * Gives code outside the class access to the private field accessor.
         */
        fun codeInputEditTextOf(view: DiscountInputView) = view.getCodeInputEditText()
    }
}
