/*
 * Adapts a no-argument function to the swipe-to-refresh callback. Each pull-to-refresh runs the
 * function, and a null result fails the check.
 */
package app.feed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener  {

    @Override
    public final void onRefresh() {
        Intrinsics.checkNotNullExpressionValue(action.invoke(), "invoke(...)");
    }

    public RefreshListener(Function0 function0) {
        action = function0;
    }

    public final Function0 action;
}
