/*
 * Given a Throwable, lowers the controller's pageCount by one, undoing FeedFetcher's
 * post-increment, so a count of 4 returns to 3.
 */
package app.feed;

import e0.b.b0.e_2;

public final class LoadingCounterDecrement<T> implements e_2 {
    public final FeedFetcher fetcher;

    public LoadingCounterDecrement(FeedFetcher feedFetcher) {
        this.fetcher = feedFetcher;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.fetcher.state.repository.pageCount--;
    }
}
