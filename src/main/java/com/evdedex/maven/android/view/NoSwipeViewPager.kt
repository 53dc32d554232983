/*
 * Blocks user paging on a ViewPager: touch interception, touch handling and key events all return
 * false, so pages change only through calls in code such as setting the current item.
 */
package com.evdedex.maven.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoSwipeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) = false

    override fun executeKeyEvent(event: KeyEvent): Boolean = false
}
