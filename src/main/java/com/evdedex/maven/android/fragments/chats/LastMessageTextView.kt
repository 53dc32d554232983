/*
 * Renders a chat-list preview as one styled string: an optional bold "label:" prefix, a space gap,
 * the message text, an optional status icon laid over part of that gap, and a leading margin over
 * the whole text. setLabeledText builds the plain string first and then attaches spans by
 * character offset, so the gap widths and the span offsets depend on each other.
 */
package com.evdedex.maven.android.fragments.chats

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evdedex.maven.android.R
import app.chat.list.CenteredImageSpan

class LastMessageTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Read once at construction and added to the leading margin only when leftPadding is nonzero
     * and there is a label or an icon.
     */
    private val statusRightPadding = this.context.resources.getDimensionPixelSize(R.dimen.message_status_right_padding)

    fun setLabeledText(text: String, messageStatusIcon: Int?, label: String?, leftPadding: Int) {
        // With nothing to decorate, the text is set plain and no spans are built.
        if (messageStatusIcon == null && label == null && leftPadding == 0) {
            setText(text)
            return
        }

        val labelText = if (label == null) "" else "$label:"

        val str = StringBuilder().apply {
            append(labelText)
            // wider gap leaves room for the status icon
            if (messageStatusIcon != null) {
                append("   ")
            } else {
                append(" ")
            }
            append(text)
        }.toString()

        val spannedText = SpannableString(str).apply {

            if (!labelText.isBlank()) {
                setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        labelText.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // && binds before ||, so the spacer is 0 when there is neither label nor icon, or when
            // leftPadding is 0; a label with leftPadding 10 gives a margin of 10 +
            // statusRightPadding.
            val rightPaddingSpacer = if(labelText.isBlank() && messageStatusIcon == null || leftPadding == 0) 0 else statusRightPadding

            setSpan(
                    LeadingMarginSpan.Standard(leftPadding + rightPaddingSpacer, 0),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            if (messageStatusIcon != null) {
                // Worked offsets: label "Ann" with text "hi" gives "Ann:   hi", so the icon covers
                // index 5 to 6; with no label the string is "   hi" (length 5), so the icon covers
                // 0 to 5 - 2 - 1 = 2.
                setSpan(
                        CenteredImageSpan(context, messageStatusIcon),
                        if (!labelText.isBlank()) labelText.length + 1 else 0,
                        if (!labelText.isBlank()) labelText.length + 2 else length - text.length - 1,
                        1
                )
            }

        }
        setText(spannedText)
    }
}
