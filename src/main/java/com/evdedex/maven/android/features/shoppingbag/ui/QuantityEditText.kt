/*
 * A quantity field that is read-only while the value is 10 or less, where a tap asks the listener
 * to open an editor, and becomes typeable above 10. On focus loss it checks the typed text: empty
 * text resets to 1, and non-numeric or out-of-range text is clamped to 1..99. Either case shows a
 * toast. The listener hears only about values that differ from the quantity held before. The
 * listener is lateinit, so setQuantityListener must run before any tap or focus loss.
 */
package com.evdedex.maven.android.features.shoppingbag.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import com.evdedex.maven.android.R

class QuantityEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    var quantity = 1
        set(value) {
            field = value

            // Editable follows whether the value exceeds 10. For example, going from 5 to 12 flips
            // it to true, while going from 5 to 8 leaves it false and skips the view update.
            val isOverTen = value > 10
            val editingChanged = isOverTen != editable
            if (editingChanged) {
                editable = !editable
                updateEditableState()
            }
            setText(value.toString())
        }

    /**
     * Starts false to match the initial quantity of 1, which is not over 10.
     */
    @JvmField var editable = false

    lateinit var listener: QuantityListener

    init {
        setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val thisQuantity = quantity
                val text = this.text
                if (text.isNullOrEmpty()) {
                    quantity = 1
                    Toast.makeText(context, R.string.shopping_bag_quantity_empty, Toast.LENGTH_LONG).show()
                    if (thisQuantity != 1) {
                        listener.onQuantityChanged(1)
                    }
                    return@setOnFocusChangeListener
                }

                // Non-numeric or overflowing text becomes Int.MAX_VALUE, so it clamps to 99 and
                // counts as invalid.
                val setText = text.toString().toIntOrNull() ?: Int.MAX_VALUE
                // For example, 0 becomes 1, 150 becomes 99 and 42 stays 42.
                val cappedValue = setText.coerceAtLeast(1).coerceAtMost(99)
                if (cappedValue != setText) {
                    // We had a invalid quantity
                    Toast.makeText(context, R.string.shopping_bag_quantity_incorrect, Toast.LENGTH_LONG).show()
                    quantity = cappedValue
                }

                if (cappedValue != thisQuantity) {
                    // Only notify if we changed the quantity.
                    listener.onQuantityChanged(cappedValue)
                }
            }
        }

        setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Done on the keyboard drops focus, which runs the focus-loss check above.
                EditorInfo.IME_ACTION_DONE -> {
                    clearFocus()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        // Applies the non-editable look and tap handler before any quantity is assigned.
        updateEditableState()
    }

    fun updateEditableState() {
        isFocusable = editable
        isFocusableInTouchMode = editable

        // When not editable, the view cannot take focus, so a tap asks the listener for an editor,
        // and the expand icon marks this mode.
        setOnClickListener(if (editable) null else View.OnClickListener {
            listener.onEditRequested()
        })
        setCompoundDrawablesWithIntrinsicBounds(0, 0, when (editable) {
            false -> R.drawable.ic_expand_more
            true -> 0 }, 0)
    }

    fun setQuantityListener(listener: QuantityListener) {
        this.listener = listener
    }

    interface QuantityListener {
        fun onQuantityChanged(newQuantity: Int)
        fun onEditRequested()
    }
}
