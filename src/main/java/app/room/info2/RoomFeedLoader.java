package app.room.info2;

import app.feed.FeedController;
import app.message.source.room.Room;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the room's intentId through the feed controller's reportIntent and returns its result, so
 * the room must carry an intentId.
 */
public final class RoomFeedLoader<T, R> implements e0.b.b0.i {
    public final RoomInfoPresenter presenter;

    public RoomFeedLoader(RoomInfoPresenter roomInfoPresenter) {
        this.presenter = roomInfoPresenter;
    }

    @Override
    public Object apply(Object obj) {
        Room room = (Room) obj;
        FeedController feedController = this.presenter.feedSource;
        String str = room.intentId;
        Intrinsics.checkNotNull(str);
        return feedController.reportIntent(str);
    }
}
