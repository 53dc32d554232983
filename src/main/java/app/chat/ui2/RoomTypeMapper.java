/*
 * Maps each RoomWithMessages to a Box holding its RoomKind, chosen by the room's type.
 */
package app.chat.ui2;

import app.common.util.Box;
import app.message.source.RoomWithMessages;
import kotlin.jvm.internal.Intrinsics;

public final class RoomTypeMapper<T, R> implements e0.b.b0.i {
    public static final RoomTypeMapper INSTANCE = new RoomTypeMapper<>();

    @Override
    public Object apply(Object obj) {
        RoomWithMessages roomWithMessages = (RoomWithMessages) obj;
        Intrinsics.checkNotNullParameter(roomWithMessages, "it");
        // room type ordinal 3 marks a business room
        RoomKind roomKind = roomWithMessages.room.type.ordinal() != 3 ? RoomKind.OTHER : RoomKind.BUSINESS;
        // A new Box is created for every item, even when the kind has not changed.
        return new Box<>(roomKind);
    }
}
