/*
 * A routing step built with a Member and a RoomWithMessages. When run with the navigation
 * callbacks, it shows business information for that member in the session's room.
 */
package app.chat.ui2;

import app.di.NavigationCallbacks;
import app.message.source.RoomWithMessages;
import app.user.profile.Contact.Member;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouterActionHandler extends Lambda implements Function1 {
    public final Member intent;
    public final RoomWithMessages session;

    public RouterActionHandler(Member intent, RoomWithMessages session) {
        super(1);
        this.intent = intent;
        this.session = session;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        // A non-NavigationCallbacks argument has already thrown ClassCastException at the cast; a
        // null router is rejected here before either captured value is read.
        Intrinsics.checkNotNullParameter(navigationCallbacks, "router");
        // Calls showBusinessInfoForRoom with the member's mavenId and the session room's id. Both are read when
        // invoked, not at construction.
        navigationCallbacks.showBusinessInfoForRoom(this.intent.mavenId, this.session.room.getId());
        return Unit.INSTANCE;
    }
}
