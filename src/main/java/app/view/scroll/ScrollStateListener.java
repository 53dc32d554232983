package app.view.scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.maven.android.view.elevationtoolbar.RecyclerViewWithScrollState;

import n.u.c.j;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final RecyclerViewWithScrollState scrollView;

    public ScrollStateListener(RecyclerViewWithScrollState recyclerViewWithScrollState) {
        this.scrollView = recyclerViewWithScrollState;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        j.e(recyclerView, "recyclerView");
        RecyclerViewWithScrollState.updateScrollState(this.scrollView);
    }
}
