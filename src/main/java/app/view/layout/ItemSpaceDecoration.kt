package app.view.layout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spaceHeightPx pixels of empty space below every item of a vertical list, so the items
 * stand apart from each other.
 */
class ItemSpaceDecoration(private val spaceHeightPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spaceHeightPx
    }
}
