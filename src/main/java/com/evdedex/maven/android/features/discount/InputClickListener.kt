package com.evdedex.maven.android.features.discount

import android.view.View
import app.view.layout.hideKeyboard

/**
 * Click listener of the Apply button: closes the keyboard over the view's code field, then runs the
 * apply action.
 */
class InputClickListener(private val inputView: DiscountInputView, private val onApplyActionClick: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        DiscountInputView.codeInputEditTextOf(inputView).hideKeyboard()
        onApplyActionClick()
    }
}
