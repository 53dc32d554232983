/*
 * Keeps the current room id in a processor created with the string NULL_ROOM_ID. setRoomId hands a
 * non-null id to the processor's c method, clear hands it NULL_ROOM_ID again, and getRoomIdStream
 * returns that same processor. An absent room is therefore this sentinel string, never Java null.
 */
package e.a.a.a.event;

import kotlin.jvm.internal.Intrinsics;

public final class RoomIdHolderImpl implements RoomIdHolder {

    public final e0.b.d0.a<String> roomIdProcessor;

    @Override
    public e0.b.h<String> getRoomIdStream() {
        return this.roomIdProcessor;
    }

    @Override
    public void setRoomId(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.roomIdProcessor.c(roomId);
    }

    @Override
    public void clear() {
        this.roomIdProcessor.c("NULL_ROOM_ID");
    }

    public RoomIdHolderImpl() {
        e0.b.d0.a processor = e0.b.d0.a.P("NULL_ROOM_ID");
        Intrinsics.checkNotNullExpressionValue(processor, "BehaviorProcessor.createDefault(NULL_ROOM_ID)");
        this.roomIdProcessor = processor;
    }
}
