/*
 * Builds a header row by inflating its own layout into itself, giving it a selectable background
 * and equal top and bottom padding taken from a dimension resource. Whether a click listener is
 * present is passed to the arrow image's show call.
 */
package com.evdedex.maven.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.resources.ids.ResourceIds
import app.view.layout.setPaddingInPx
import app.view.layout.show

import com.evdedex.maven.android.R

class InfoHeaderView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_info_header, this, true)
        setBackgroundResource(R.drawable.selectable_white)
        clipToPadding = false
        val paddingVertical = resources.getDimensionPixelSize(R.dimen.info_header_padding_vertical)
        setPaddingInPx(top = paddingVertical, bottom = paddingVertical)
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * The arrow is looked up on every call and assigned to a non-null type, so the inflated layout
     * must contain it. A null listener passes false to show, and any other listener passes true.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        val infoArrow: ImageView = findViewById(ResourceIds.info_header_arrow)
        infoArrow.show(listener != null)
        super.setOnClickListener(listener)
    }
}
