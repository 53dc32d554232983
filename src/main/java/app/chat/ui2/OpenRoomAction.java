/*
 * Routing step that opens business info for a room. Given NavigationCallbacks, it passes the
 * stored member's mavenId and the stored room's id to showBusinessInfoForRoom. SelectItemConsumer
 * creates it for direct rooms whose type ordinal is 3.
 */
package app.chat.ui2;

import app.di.NavigationCallbacks;
import app.message.source.room.Room;
import app.user.profile.Contact;
import kotlin.jvm.internal.Intrinsics;

public final class OpenRoomAction extends n.u.c.k implements n.u.b.l {
    public final Contact.Member item;
    public final Room room;

    public OpenRoomAction(Contact.Member member, Room room2) {
        super(1);
        this.item = member;
        this.room = room2;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.showBusinessInfoForRoom(this.item.mavenId, this.room.getId());
        return kotlin.Unit.INSTANCE;
    }
}
