/*
 * Switches between a closed bar and an open search panel with a circular reveal centred on the
 * open button. openFromView clears the input, shows the panel, grows the reveal from radius 0 to
 * the view's width over 300 ms, shows the keyboard and marks the view open. closeSearch runs the
 * reverse animation and hides the keyboard, and it hides the panel and clears the text only when
 * the animation ends. Each assignment to isOpen is passed to the listener.
 */
package com.evdedex.maven.android.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import app.resources.ids.MessageStyleables
import app.resources.ids.ResourceIds
import app.view.layout.BooleanConsumer
import app.view.layout.hideKeyboard
import app.view.layout.showKeyboard

import com.evdedex.maven.android.R

import unnamed.ViewClickHandler

class SearchView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Starts as BooleanConsumer.instance, so the setter always has a listener to call;
     * setOnOpenChangedListener replaces the previous listener.
     */
    private var openChangedListener: (Boolean) -> Unit = BooleanConsumer.instance

    var isOpen = false
        /**
         * The listener is called on every assignment, even when the value does not change, so
         * closing a search that is already closed reports false again.
         */
        private set(value) {
            field = value
            openChangedListener(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_search, this, true)

        findViewById<ImageButton>(ResourceIds.open_search_button).apply {
            setOnClickListener(ViewClickHandler(2, this@SearchView))
        }

        findViewById<ImageView>(ResourceIds.close_search_button).apply {
            setOnClickListener(ViewClickHandler(3, this@SearchView))
        }

        findViewById<ImageView>(ResourceIds.clear_search).apply {
            setOnClickListener(ViewClickHandler(4, this@SearchView))
        }

        // Reads the optional title and icon attributes. If an attribute is absent, the layout's
        // value stays, and the typed array is recycled before init ends.
        context.obtainStyledAttributes(attrs, MessageStyleables.SearchView, 0, 0).apply {
            getString(R.styleable.SearchView_title)?.let { title ->
                findViewById<TextView>(ResourceIds.search_title).text = title
            }

            getDrawable(R.styleable.SearchView_icon)?.let { drawable ->
                findViewById<ImageButton>(ResourceIds.open_search_button).setImageDrawable(drawable)
            }
            recycle()
        }
    }

    fun closeSearch() {
        // The reveal centre is the midpoint of the open button's edges. For example, left 600 and
        // right 696 give an x of 648.
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            findViewById<RelativeLayout>(ResourceIds.search_open_view),
            (findViewById<ImageButton>(ResourceIds.open_search_button).right + findViewById<ImageButton>(ResourceIds.open_search_button).left) / 2,
            (findViewById<ImageButton>(ResourceIds.open_search_button).top + findViewById<ImageButton>(ResourceIds.open_search_button).bottom) / 2,
            width.toFloat(),
            0f
        )
        circularReveal.duration = 300
        circularReveal.start()
        circularReveal.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The panel is hidden only after the shrink ends, so it stays visible while the circle
            // closes; the input is cleared at the same moment.
            override fun onAnimationEnd(animation: Animator) {
                findViewById<RelativeLayout>(ResourceIds.search_open_view).visibility = View.INVISIBLE
                findViewById<AppCompatEditText>(ResourceIds.search_input_text).setText("")
                circularReveal.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        findViewById<AppCompatEditText>(ResourceIds.search_input_text).hideKeyboard()
        findViewById<RelativeLayout>(ResourceIds.search_open_view).isClickable = false
        // isOpen becomes false at once, so the listener learns of the close while the panel is
        // still shrinking.
        isOpen = false
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    fun setOnOpenChangedListener(onOpenChangedListener: (Boolean) -> Unit) {
        this.openChangedListener = onOpenChangedListener
    }

    companion object {
        /**
         * Static wrappers let Java code open or close the search by passing the view as an
         * argument.
         */
        @JvmStatic
        fun SearchView.closeFromView() {
            closeSearch()
        }

        @JvmStatic
        fun SearchView.openFromView() {
            // The text is cleared and the panel made visible before the reveal starts, so the
            // growing circle shows an empty panel.
            findViewById<AppCompatEditText>(ResourceIds.search_input_text).setText("")
            findViewById<RelativeLayout>(ResourceIds.search_open_view).visibility = View.VISIBLE

            val circularReveal = ViewAnimationUtils.createCircularReveal(
                findViewById(ResourceIds.search_open_view),
                (findViewById<ImageButton>(ResourceIds.open_search_button).right + findViewById<ImageButton>(ResourceIds.open_search_button).left) / 2,
                (findViewById<ImageButton>(ResourceIds.open_search_button).top + findViewById<ImageButton>(ResourceIds.open_search_button).bottom) / 2,
                0f,
                width.toFloat()
            )
            circularReveal.duration = 300
            circularReveal.start()

            findViewById<AppCompatEditText>(ResourceIds.search_input_text).showKeyboard()
            findViewById<RelativeLayout>(ResourceIds.search_open_view).isClickable = true
            isOpen = true
        }
    }
}
