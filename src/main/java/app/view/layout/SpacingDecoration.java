/*
 * RecyclerView item decoration that reserves the same four pixel offsets around every item. It
 * ignores item position, adapter data and state.
 */
package app.view.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies fixed offsets around every item of a RecyclerView.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottom;

    public final int left;

    public final int right;

    public final int top;

    /**
     * The arguments follow Rect order: left, top, right, bottom. All are in pixels.
     */
    public SpacingDecoration(int left, int top, int right, int bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Each item gets identical offsets, so the gap between two stacked rows is bottom plus
        // top. For example, top 8 and bottom 8 leave 16 pixels between rows but only 8 above the
        // first row.
        rect.left = this.left;
        rect.right = this.right;
        rect.bottom = this.bottom;
        rect.top = this.top;
    }
}
