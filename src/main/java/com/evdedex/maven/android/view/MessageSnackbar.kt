/*
 * Stacks short text messages in a FrameLayout. Each showMessage call inflates a TextView, starts
 * it at the container's bottom edge and schedules a DismissRunnable on the shared Handler after
 * 3000 ms. animateOut moves a view back to that bottom edge over 350 ms on an accelerating curve.
 * Detaching from the window removes every pending handler callback and clears each child's
 * animation listener and animation.
 */
package com.evdedex.maven.android.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.children

import app.shared.android.ui.view.ContactsAdapter
import app.shared.android.ui.view.DismissRunnable
import app.shared.android.ui.view.Metadata

import com.evdedex.maven.android.R

class MessageSnackbar(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val handler = Handler()
    private var itemLayoutId = R.layout.message_snackbar_item_view

    fun showMessage(message: String) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(itemLayoutId, this, false) as TextView
        view.text = message
        handler.postDelayed(DismissRunnable(this, view), 3000)
        addView(view)
        // Setting y to the container's height places the new view at the bottom edge; the runnable
        // posted next runs on the UI thread after the view is attached.
        view.y = height.toFloat()
        view.post(ContactsAdapter(view))
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        for (child in children) {
            child.animate().setListener(null)
            child.clearAnimation()
        }
        super.onDetachedFromWindow()
    }

    companion object {
        fun animateOut(snackbar: MessageSnackbar, view: View) {
            view
                .animate()
                .setInterpolator(AccelerateInterpolator())
                .y(snackbar.height.toFloat())
                .setDuration(350)
                .setListener(Metadata(snackbar, view))
                .start()
        }
    }
}
