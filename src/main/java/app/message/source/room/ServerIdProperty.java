package app.message.source.room;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Singleton Kotlin property reference for Room.serverId; get casts its argument to Room and
 * returns that room's server id field directly.
 */
public final class ServerIdProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new ServerIdProperty();

    @Override
    public Object get(Object room) {
        return ((Room) room).serverId;
    }

    public ServerIdProperty() {
        super(Room.class, "serverId", "getServerId()Ljava/lang/String;", 0);
    }
}
