/*
 * Adapts TextWatcher to one callback that receives the field's full text after each change; the
 * before and after hooks do nothing.
 */
package com.evdedex.maven.android.features.discount

import android.text.Editable
import android.text.TextWatcher

class CodeTextWatcher(private val onTextChanged: (text: String) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Kotlin's toString on a null CharSequence gives the text "null".
        onTextChanged.invoke(s.toString())
    }

}
