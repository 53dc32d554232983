/*
 * Kotlin extensions for views: visibility switching between VISIBLE and GONE, alpha fades, showing
 * and hiding the soft keyboard, debounced clicks and a text watcher that takes a lambda. JvmName
 * exposes them to Java as static methods of ViewUtils. show and hide leave the view untouched when
 * it is already in the target state, and showText and fadeOut build on them.
 */
@file:JvmName("ViewUtils")

package app.view.layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.common.util.Strings

fun TextView.showText(txt: String?) {
    text = txt
    // Null or blank text leaves the view GONE.
    show(Strings.isNotBlank(txt))
}

/**
 * Omitted arguments keep the current padding, so setPaddingInPx(top = 8) changes only the top.
 * Values are raw pixels, and start and end are passed to setPadding's left and right parameters.
 */
fun View.setPaddingInPx(
    start: Int = paddingStart,
    top: Int = paddingTop,
    end: Int = paddingEnd,
    bottom: Int = paddingBottom
) = setPadding(start, top, end, bottom)

fun View.hide() {
    if (this.visibility == View.GONE) return
    this.visibility = View.GONE
}

fun View.show(show: Boolean = true) {
    // An INVISIBLE view passes both checks, so it becomes VISIBLE or GONE.
    if (isVisible && show) return
    if (isGone && !show) return
    visibility = when (show) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * Alpha stays at 0 after the view is hidden, so showing it again needs the alpha restored, for
 * example by fadeIn. The view's animator keeps only one listener, so a later fadeIn replaces this
 * hide callback.
 */
fun View.fadeOut(duration: Long) {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                hide()
            }
        })
}

fun View.fadeIn(
    duration: Long = 300
) {
    animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(ShowAnimationListener(this))
}

fun View.showKeyboard() {
    requestFocus()
    (context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
        this,
        InputMethodManager.SHOW_FORCED
    )
}

fun View.hideKeyboard() {
    clearFocus()
    (context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        this.windowToken, 0
    )
}


fun View.setOnClickListenerWithDebounce(debounceTime: Long = 1000L, action: (View) -> Unit) =
    setOnClickListener(DebounceClickListener(debounceTime, action))

/**
 * Only onTextChanged forwards, passing the full current text after each change. The inner call
 * takes a TextWatcher, so it resolves to the EditText member rather than recursing into this
 * extension.
 */
fun EditText.addTextChangedListener(listener: (String) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /* Not used. */
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
            listener(s.toString())

        override fun afterTextChanged(editable: Editable?) {
            /* Not used. */
        }
    })
