/*
 * Sets isRefreshing to false on the FeedController reached through the refresh function's owner,
 * under that controller's monitor, so threads that synchronize on the same object see the cleared
 * flag.
 */
package app.feed;

import e0.b.b0.a;

public final class ClearRefreshingFlag implements a {
    public final RefreshFeedFunction refresh;

    public ClearRefreshingFlag(RefreshFeedFunction refreshFeedFunction) {
        this.refresh = refreshFeedFunction;
    }

    @Override
    public final void run() {
        FeedController feedController = this.refresh.owner.source;
        synchronized (feedController) {
            feedController.isRefreshing = false;
        }
    }
}
