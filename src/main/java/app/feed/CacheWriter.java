/*
 * Passes each incoming value, cast to String, to the view model's shareProductPublisher through
 * onNext; any non-string input fails the cast.
 */
package app.feed;

import e0.b.b0.e_2;

public final class CacheWriter<T> implements e_2 {
    public final FeedViewModel viewModel;

    public CacheWriter(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }

    @Override
    public void accept(Object obj) {
        String str = (String) obj;
        this.viewModel.shareProductPublisher.onNext(str);
    }
}
