/*
 * Given a Throwable, lowers the controller's offset by one, offsetting the post-increment made in
 * RefreshFeedFunction, so an offset of 5 returns to 4.
 */
package app.feed;

import e0.b.b0.e_2;

public final class LoadingCounterIncrementError<T> implements e_2 {
    public final RefreshFeedFunction refresh;

    public LoadingCounterIncrementError(RefreshFeedFunction refreshFeedFunction) {
        this.refresh = refreshFeedFunction;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.refresh.owner.source.offset--;
    }
}
