/*
 * Inflates the price breakdown layout into itself and applies one dimension resource as equal
 * padding on all four sides.
 */
package com.evdedex.maven.android.features.ordersummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdedex.maven.android.R

class PriceBreakdownComponent: ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.price_breakdown_component_layout, this, true)
        resources.getDimensionPixelSize(R.dimen.price_breakdown_component_padding).let {
            setPadding(it, it, it, it)
        }
    }
}
