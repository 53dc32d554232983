/*
 * A message layout that inflates its own skeleton and then decides where each added child goes.
 * Children are added directly to this layout up to and including the view with id
 * chat_message_alert. Every child after that goes into message_body_container. Two boolean
 * styleable attributes adjust the layout params of the body container and the background once, at
 * construction.
 */
package com.evdedex.maven.android.activities.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import app.chat.ui2.MessageLayoutConfigurer
import androidx.core.view.updateLayoutParams
import com.evdedex.maven.android.R
import unnamed.ConstraintWidthResetter

class MessageConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    // Once the alert view has been added, later children go into the message body container
    private var alertAdded: Boolean = false

    init {
        // attachToRoot routes the skeleton's views through the overridden addView. alertAdded is
        // already false here, because its initializer runs before this block, so they attach to
        // this layout itself.
        LayoutInflater.from(context).inflate(R.layout.view_message_constraint_layout, this, true)

        // withStyledAttributes recycles the TypedArray after the block runs.
        this.context.withStyledAttributes(attrs, R.styleable.MessageConstraintLayout) {

            // Styleable index 0
            if (getBoolean(0, false)) {
                val messageBodyContainer = findViewById<ConstraintLayout>(R.id.message_body_container)
                messageBodyContainer.updateLayoutParams<LayoutParams>(MessageLayoutConfigurer(this@MessageConstraintLayout))
            }

            // Styleable index 1
            if (getBoolean(1, false)) {
                // The background and the body container each get their own layout-param change.
                findViewById<ConstraintLayout>(R.id.message_bg).updateLayoutParams<LayoutParams>(ConstraintWidthResetter.DEFAULT_INSTANCE as LayoutParams.() -> Unit)
                findViewById<ConstraintLayout>(R.id.message_body_container).updateLayoutParams<LayoutParams>(ConstraintWidthResetter.WIDTH_INSTANCE as LayoutParams.() -> Unit)
            }
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // The index and params are applied inside the body container, not within this layout.
        if (alertAdded) {
            val parentView = this.findViewById<ConstraintLayout>(R.id.message_body_container)
            parentView.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }

        // The flag is set only after the add, so the alert view itself stays in this layout.
        if (child.id == R.id.chat_message_alert) {
            alertAdded = true
        }
    }
}
