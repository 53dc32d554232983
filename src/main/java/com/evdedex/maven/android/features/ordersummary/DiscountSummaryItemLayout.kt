/*
 * Builds a tappable order-summary row for a discount, with a label and title that may be set from
 * XML attributes when the view is inflated. The trailing arrow starts hidden and only appears once
 * a click listener is attached.
 */
package com.evdedex.maven.android.features.ordersummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdedex.maven.android.R
import app.view.layout.hide
import app.view.layout.show as setEnabled
import app.view.layout.showText as setTextOrGone

class DiscountSummaryItemLayout: ConstraintLayout {

    private val discount_summary_item_label: TextView get() = findViewById<TextView>(R.id.discount_summary_item_label)!!
    private val discount_summary_item_title: TextView get() = findViewById<TextView>(R.id.discount_summary_item_title)!!
    private val discount_summary_item_arrow: ImageView get() = findViewById<ImageView>(R.id.discount_summary_item_arrow)!!

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.discount_summary_item_layout, this, true)
        background = context.getDrawable(R.drawable.selectable_white)
        // Index 0 fills the label and 1 the title; an absent attribute keeps the text inflated
        // from the layout.
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(it,
                R.styleable.DiscountSummaryItemLayout, 0, 0)
            styledAttributes.getString(0)?.let {
                discount_summary_item_label.setTextOrGone(it)
            }
            styledAttributes.getString(1)?.let {
                discount_summary_item_title.setTextOrGone(it)
            }
            // Recycled only after both strings are read, since TypedArray values are no longer
            // valid afterwards.
            styledAttributes.recycle()
        }
        discount_summary_item_arrow.hide()
    }

    /**
     * Passing any listener, even null, makes the arrow visible; nothing here hides it again.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        discount_summary_item_arrow.setEnabled()
        super.setOnClickListener(listener)
    }
}
