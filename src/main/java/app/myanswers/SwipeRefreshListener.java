/*
 * Passes SwipeRefreshLayout's refresh gesture to a Kotlin zero-argument callback: each onRefresh
 * invokes the callback once and ignores its result.
 */
package app.myanswers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Function0 callback;

    public SwipeRefreshListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onRefresh() {
        this.callback.invoke();
    }
}
