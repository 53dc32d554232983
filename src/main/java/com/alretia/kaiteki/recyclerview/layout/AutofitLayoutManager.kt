package com.alretia.kaiteki.recyclerview.layout

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

class AutofitLayoutManager @JvmOverloads constructor(
    context: Context,
    columnWidthResId: Int,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : GridLayoutManager(context, 1, orientation, reverseLayout) {

    companion object {
        private val defaultColumnWidth =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                Resources.getSystem().displayMetrics
            ).toInt()
    }

    private var columnWidth = 0
    private var needsRecalculation = false

    init {
        // A resource width of zero or less falls back to the 48dp default.
        var colWidth = context.resources.getDimensionPixelSize(columnWidthResId)
        if (colWidth <= 0) {
            colWidth = defaultColumnWidth
        }
        if (colWidth > 0 && colWidth != columnWidth) {
            columnWidth = colWidth
            needsRecalculation = true
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        if (needsRecalculation && columnWidth > 0 && width > 0 && height > 0) {
            // space available for columns along the layout direction
            val totalSpace = when (orientation) {
                HORIZONTAL -> height - paddingTop - paddingBottom
                else -> width - paddingLeft - paddingRight
            }
            // Whole columns that fit across the space, never fewer than one. For example, 1080px
            // with 144px columns gives 7 spans. The flag is set only in init, so this runs once,
            // at the first layout with a measured size.
            spanCount = max(1, totalSpace / columnWidth)
            needsRecalculation = false
        }
        super.onLayoutChildren(recycler, state)
    }
}
