/*
 * Property reference for the room of a RoomWithMessages. Get casts the receiver and returns its
 * room field; one shared INSTANCE is exposed.
 */
package app.chat.ui2;

import app.message.source.RoomWithMessages;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class RoomAccessor extends PropertyReference1Impl {

  public static final KProperty1 INSTANCE = new RoomAccessor();

  @Override
  public Object get(Object receiver) {
    return ((RoomWithMessages) receiver).room;
  }

  public RoomAccessor() {
    super(RoomWithMessages.class, "room", "getRoom()Lcom/evdedex/maven/android/source/room/Room;", 0);
  }
}
