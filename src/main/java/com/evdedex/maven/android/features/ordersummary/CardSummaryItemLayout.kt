/*
 * Builds one row of the order summary for a payment card, whose title, description, icon and
 * security-code field are switched between a normal summary, an error and a security-code error
 * state. Each show method rewrites text, colours, icon visibility and the description's top
 * margin, so the last call fully decides the row's look, whatever state came before. Static label,
 * title, description and icon may also come from XML attributes at inflation. The trailing arrow
 * stays hidden until a click listener is set.
 */
package com.evdedex.maven.android.features.ordersummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evdedex.maven.android.R
import app.ordersummary.ErrorMessage
import app.view.layout.hide
import app.view.layout.show as setEnabled
import app.view.layout.showText as setTextOrGone
import app.view.layout.show as setVisible

class CardSummaryItemLayout: ConstraintLayout {

    /**
     * Each of these accessors runs findViewById on every read, and the !! throws if the inflated
     * layout lacks the id.
     */
    private val card_summary_item_label: TextView get() = findViewById<TextView>(R.id.card_summary_item_label)!!
    private val card_summary_item_title: TextView get() = findViewById<TextView>(R.id.card_summary_item_title)!!
    private val card_summary_item_description: TextView get() = findViewById<TextView>(R.id.card_summary_item_description)!!
    private val card_summary_item_icon: ImageView get() = findViewById<ImageView>(R.id.card_summary_item_icon)!!
    private val card_summary_item_arrow: ImageView get() = findViewById<ImageView>(R.id.card_summary_item_arrow)!!
    private val card_summary_item_security_code_edit_text: EditText get() = findViewById<EditText>(R.id.card_summary_item_security_code_edit_text)!!
    private val card_summary_item_security_code_label: TextView get() = findViewById<TextView>(R.id.card_summary_item_security_code_label)!!

    /**
     * Resolved on first use and then reused; both colours are applied with toInt(), which leaves
     * an Int unchanged.
     */
    private val errorColor by lazy {
        ContextCompat.getColor(context, R.color.text_error)
    }

    private val defaultColor by lazy {
        ContextCompat.getColor(context, R.color.text_primary)
    }

    /**
     * Inflation must come before reading attributes, because the accessors below look up children
     * of the inflated layout.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.card_summary_item_layout, this, true)
        background = context.getDrawable(R.drawable.selectable_white)
        attrs?.let {
            // Index 2 fills the label, 3 the title, 0 the description and 1 the icon, in
            // R.styleable.CardSummaryItemLayout order; absent strings leave the inflated defaults
            // untouched.
            val styledAttributes = context.obtainStyledAttributes(it,
                R.styleable.CardSummaryItemLayout, 0, 0)
            styledAttributes.getString(2)?.let {
                card_summary_item_label.setTextOrGone(it)
            }
            styledAttributes.getString(3)?.let {
                card_summary_item_title.setTextOrGone(it)
            }
            styledAttributes.getString(0)?.let {
                card_summary_item_description.setTextOrGone(it)
            }
            // A missing icon attribute yields -1, which takeIf filters out, so the icon is only
            // set and shown when a resource was given.
            styledAttributes.getResourceId(1, -1)
                .takeIf { it != -1 }?.let {
                    card_summary_item_icon.setImageResource(it)
                    card_summary_item_icon.setEnabled()
                }
            // The TypedArray is returned to the system once every attribute has been read.
            styledAttributes.recycle()
        }
        card_summary_item_arrow.hide()
    }

    fun hideSecurityCode() {
        card_summary_item_security_code_edit_text.hide()
        card_summary_item_security_code_label.hide()
    }

    /**
     * Colours are reset to the default here because showError may have tinted them; the icon is
     * shown only when one is passed, so showSummary("Visa") hides any earlier icon.
     */
    fun showSummary(title: String, description: String? = null, icon: Int? = null) {
        card_summary_item_title.setTextOrGone(title)
        card_summary_item_title.setTextColor(defaultColor.toInt())
        card_summary_item_description.setTextOrGone(description)
        card_summary_item_description.setTextColor(defaultColor.toInt())
        hideSecurityCode()
        card_summary_item_icon.setVisible(icon != null)
        icon?.let { card_summary_item_icon.setImageResource(it) }
        (card_summary_item_description.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.topMargin = resources.getDimensionPixelSize(R.dimen.summary_item_description_margin_top)
            card_summary_item_description.layoutParams = it
        }
    }

    fun showError(error: ErrorMessage) {
        card_summary_item_title.setTextOrGone(error.title)
        card_summary_item_title.setTextColor(errorColor.toInt())
        card_summary_item_description.setTextOrGone(error.description)
        card_summary_item_description.setTextColor(errorColor.toInt())
        hideSecurityCode()
        card_summary_item_icon.hide()
        (card_summary_item_description.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.topMargin = resources.getDimensionPixelSize(R.dimen.summary_item_description_margin_top)
            card_summary_item_description.layoutParams = it
        }
    }

    /**
     * Starts from the normal summary and then overrides parts of it: the security-code field and
     * label become visible, the description turns red, and it gets the larger top margin.
     */
    fun showSecurityCodeError(title: String, description: String?, icon: Int?, securityCode: String, focus: Boolean) {
        showSummary(title, description, icon)
        card_summary_item_security_code_edit_text.run {
            setEnabled()
            // The text is only replaced when it differs, so a field already holding "123" keeps
            // its cursor; when it is replaced, the cursor moves to the end.
            if (securityCode != text.toString()) {
                setText(securityCode)
                setSelection(securityCode.length)
            }
            if (focus) requestFocus()
        }
        card_summary_item_security_code_label.setEnabled()
        card_summary_item_description.run {
            setTextColor(errorColor.toInt())
            setTextOrGone(description)
            // The error text is only shown while no security code has been entered
            setVisible(securityCode.isBlank())
        }
        card_summary_item_title.setTextOrGone(title)
        (card_summary_item_description.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.topMargin = resources.getDimensionPixelSize(R.dimen.summary_item_description_margin_top_large)
            card_summary_item_description.layoutParams = it
        }
    }

    /**
     * Any listener, null included, reveals the arrow; setEnabled and setVisible in this file are
     * both aliases of show.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        card_summary_item_arrow.setEnabled()
        super.setOnClickListener(listener)
    }
}
