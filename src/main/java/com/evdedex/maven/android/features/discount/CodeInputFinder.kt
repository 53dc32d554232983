package com.evdedex.maven.android.features.discount

import com.evdedex.maven.android.R
import com.google.android.material.textfield.TextInputEditText

/**
 * Finds the code field of a DiscountInputView; the view keeps the result in a lazy.
 */
class CodeInputFinder(private val view: DiscountInputView) : () -> TextInputEditText {
    override fun invoke(): TextInputEditText = view.findViewById(R.id.discount_code_input)
}
