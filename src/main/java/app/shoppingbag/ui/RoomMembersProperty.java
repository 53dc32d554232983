/*
 * Kotlin property reference to Room.members whose get reads the members field of the given Room;
 * the view model uses it to map each emitted Room to its member list.
 */
package app.shoppingbag.ui;

import app.message.source.room.Room;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class RoomMembersProperty
  extends PropertyReference1Impl
{
  public static final KProperty1 INSTANCE = new RoomMembersProperty();
  
  public RoomMembersProperty()
  {
    super(Room.class, "members", "getMembers()Ljava/util/List;", 0);
  }
  
  public Object get(Object paramObject)
  {
    return ((Room)paramObject).members;
  }
}
