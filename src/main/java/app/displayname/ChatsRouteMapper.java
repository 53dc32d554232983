package app.displayname;

import app.mainpage.MainPage;
import app.message.source.room.Room;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the looked-up campaign room to the step that follows the name update; the room id and
 * presenter are captured at submit time.
 */
public final class ChatsRouteMapper<T, R> implements e0.b.b0.i {
    public final String $roomId;
    public final DisplayNamePresenter presenter;

    public ChatsRouteMapper(String str, DisplayNamePresenter displayNamePresenter) {
        this.$roomId = str;
        this.presenter = displayNamePresenter;
    }

    @Override
    public Object apply(Object obj) {
        Room room = (Room) obj;
        Room defaultRoom = Room.EMPTY;
        // no such room: land on the chats page, else open the room as a business chat
        return Intrinsics.areEqual(room, Room.EMPTY)
                ? this.presenter.setPageUseCase.setMainPage(MainPage.CHATS)
                : e0.b.b.k(new NavigateToBusinessAction(this));
    }
}
