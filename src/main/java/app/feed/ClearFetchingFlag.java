/*
 * Sets the fetching controller's isLoading flag to false while holding that FeedController's
 * monitor, so threads that synchronize on the same controller see the change.
 */
package app.feed;

import e0.b.b0.a;

public final class ClearFetchingFlag implements a {
    public final FeedFetcher fetcher;

    public ClearFetchingFlag(FeedFetcher feedFetcher) {
        this.fetcher = feedFetcher;
    }

    @Override
    public final void run() {
        FeedController feedController = this.fetcher.state.repository;
        synchronized (feedController) {
            feedController.isLoading = false;
        }
    }
}
