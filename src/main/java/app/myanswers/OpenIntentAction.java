package app.myanswers;

import app.di.NavigationCallbacks;
import app.message.source.room.RoomType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the room url (a room id) as a room of type INTENT. The url is passed unchanged.
 */
public final class OpenIntentAction extends Lambda<Unit> implements Function1<NavigationCallbacks, Unit> {
    public final String url;

    @Override
    public Unit invoke(NavigationCallbacks navigationCallbacks) {
        navigationCallbacks.showRoom(this.url, RoomType.INTENT);
        return Unit.INSTANCE;
    }

    public OpenIntentAction(String url) {
        super(1);
        this.url = url;
    }
}
