/*
 * Draws a fixed prefix in front of the editable text. The left compound padding is widened by the
 * prefix's measured width, and after the normal draw the prefix is painted into that gap. The
 * prefix comes from the first styled attribute or from the setter, and it is measured again on
 * each change and on each size change.
 */
package com.evdedex.maven.android.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import app.resources.ids.MessageStyleables

import kotlin.math.roundToInt

class PrefixedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private val textBounds = Rect()
    var prefix: String = ""
        set(value) {
            field = value
            updatePrefixBounds()
        }

    init {
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, MessageStyleables.PrefixedEditText, 0, 0)
            typedArray.getString(0)?.let { newPrefix ->
                prefix = newPrefix
            }
            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePrefixBounds()
    }

    private fun updatePrefixBounds() {
        paint.getTextBounds(prefix, 0, prefix.length, textBounds)
        // Adds half the text size as a gap after the prefix. For example, a text size of 40 px
        // adds 20 px to the measured width.
        textBounds.right += (paint.textSize / 2).roundToInt()
    }

    override fun getCompoundPaddingLeft() = super.getCompoundPaddingLeft() + textBounds.width()

    fun getTextWithPrefix(): String = prefix + text!!

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(prefix, super.getCompoundPaddingLeft().toFloat(), baseline.toFloat(), paint)
    }
}
