package app.myanswers;

import app.di.NavigationCallbacks;
import app.message.source.room.RoomType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens url as a bookmark of room type INTENT. The url is passed unchanged.
 */
public final class OpenIntentAction extends Lambda implements Function1 {
    public final String url;

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        navigationCallbacks.openBookmark(this.url, RoomType.INTENT);
        return Unit.INSTANCE;
    }

    public OpenIntentAction(String url) {
        super(1);
        this.url = url;
    }
}
