/*
 * Kotlin property reference to Room.serverId, shared through INSTANCE. get casts its argument to
 * Room and returns that room's serverId, which may be null.
 */
package app.message.source.room;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class RoomServerIdAccessor extends PropertyReference1Impl {
	public static final KProperty1 INSTANCE = new RoomServerIdAccessor();

	@Override
	public Object get(Object obj) {
		return ((Room) obj).serverId;
	}

	public RoomServerIdAccessor() {
		super(Room.class, "serverId", "getServerId()Ljava/lang/String;", 0);
	}
}
