/*
 * Builds a general order-summary row with a label, a title and a description, which can show
 * either a plain message or an error. Label, title and description may be preset through XML
 * attributes during inflation. Both showMessage and showError make the whole row visible and
 * rewrite the title and description text and colour, so whichever runs last decides the row's
 * look. The trailing arrow stays hidden until a click listener is set.
 */
package com.evdedex.maven.android.features.ordersummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evdedex.maven.android.R
import app.ordersummary.ErrorMessage
import app.view.layout.hide
import app.view.layout.show as setEnabled
import app.view.layout.showText as setTextOrGone

class SummaryItemLayout: ConstraintLayout {

    /**
     * These accessors call findViewById on each read; the !! throws if the inflated layout has no
     * such child.
     */
    private val summary_item_label: TextView get() = findViewById<TextView>(R.id.summary_item_label)!!
    private val summary_item_title: TextView get() = findViewById<TextView>(R.id.summary_item_title)!!
    private val summary_item_description: TextView get() = findViewById<TextView>(R.id.summary_item_description)!!
    private val summary_item_arrow: ImageView get() = findViewById<ImageView>(R.id.summary_item_arrow)!!

    /**
     * Colours are looked up once, on first use, when the context is certainly attached.
     */
    private val errorColor by lazy {
        ContextCompat.getColor(context, R.color.text_error)
    }

    private val defaultColor by lazy {
        ContextCompat.getColor(context, R.color.text_primary)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.summary_item_layout, this, true)
        background = context.getDrawable(R.drawable.selectable_white)
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(it,
                R.styleable.SummaryItemLayout, 0, 0)
            // Index 2 sets the label, 3 the title and 0 the description; a null string leaves the
            // inflated text as it was.
            styledAttributes.getString(2)?.let {
                summary_item_label.setTextOrGone(it)
            }
            styledAttributes.getString(3)?.let {
                summary_item_title.setTextOrGone(it)
            }
            styledAttributes.getString(0)?.let {
                summary_item_description.setTextOrGone(it)
            }
            styledAttributes.recycle()
        }
        summary_item_arrow.hide()
    }

    /**
     * setEnabled here is the imported show applied to the row itself, so a row hidden elsewhere
     * becomes visible again before its text is set.
     */
    fun showMessage(title: String, description: String? = null) {
        setEnabled()
        summary_item_title.setTextOrGone(title)
        // Default colour is reapplied because a previous showError may have left the texts in the
        // error colour.
        summary_item_title.setTextColor(defaultColor.toInt())
        summary_item_description.setTextOrGone(description)
        summary_item_description.setTextColor(defaultColor.toInt())
    }

    /**
     * Same sequence as showMessage, but both texts come from the ErrorMessage and use the error
     * colour.
     */
    fun showError(error: ErrorMessage) {
        setEnabled()
        summary_item_title.setTextOrGone(error.title)
        summary_item_title.setTextColor(errorColor.toInt())
        summary_item_description.setTextOrGone(error.description)
        summary_item_description.setTextColor(errorColor.toInt())
    }

    /**
     * Setting any listener, null included, reveals the arrow.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        summary_item_arrow.setEnabled()
        super.setOnClickListener(listener)
    }
}
