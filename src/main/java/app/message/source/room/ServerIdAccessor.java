/*
 * Kotlin property reference to Room.serverId, shared through INSTANCE. get returns the serverId of
 * the Room passed in, which may be null, and fails the cast for any other type.
 */
package app.message.source.room;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ServerIdAccessor extends PropertyReference1Impl {
  public static final KProperty1 INSTANCE = new ServerIdAccessor();

  @Override
  public Object get(Object obj) {
    return ((Room) obj).serverId;
  }

  public ServerIdAccessor() {
    super(Room.class, "serverId", "getServerId()Ljava/lang/String;", 0);
  }
}
