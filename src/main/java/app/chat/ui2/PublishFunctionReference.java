/*
 * Function wrapper over a RoomIdHolder. It takes a String room id, rejects null and hands the id
 * to the holder's setRoomId, returning Unit.
 */
package app.chat.ui2;

import e.a.a.a.event.RoomIdHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PublishFunctionReference extends n.u.c.i implements n.u.b.l<String, Unit> {
    public PublishFunctionReference(RoomIdHolder roomIdHolder) {
        super(1, roomIdHolder, RoomIdHolder.class, "publish", "publish(Ljava/lang/String;)V", 0);
    }

    @Override
    public Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "p1");
        ((RoomIdHolder) this.g_2).setRoomId(str);
        return Unit.INSTANCE;
    }
}
