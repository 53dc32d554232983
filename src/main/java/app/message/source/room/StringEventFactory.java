/*
 * Singleton function reference to the RoomEvent.NotificationEvent constructor: invoke casts its
 * argument to String and returns a new NotificationEvent holding it.
 */
package app.message.source.room;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringEventFactory extends FunctionReferenceImpl implements Function1 {
    public static final StringEventFactory INSTANCE = new StringEventFactory();

    @Override
    public Object invoke(Object value) {
        return new RoomEvent.NotificationEvent((String) value);
    }

    public StringEventFactory() {
        super(1, RoomEvent.NotificationEvent.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }
}
