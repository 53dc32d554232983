/*
 * RecyclerView scroll listener that asks the captured RecyclerViewWithScrollState to recompute its
 * scroll state. The dx and dy values are not used.
 */
package app.view.scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.maven.android.view.elevationtoolbar.RecyclerViewWithScrollState;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final RecyclerViewWithScrollState scrollView;

    public ScrollStateListener(RecyclerViewWithScrollState recyclerViewWithScrollState) {
        this.scrollView = recyclerViewWithScrollState;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // RecyclerView also calls onScrolled with zero deltas after a layout changes the visible
        // range, so the state is refreshed even without a real scroll.
        RecyclerViewWithScrollState.updateScrollState(this.scrollView);
    }
}
