/*
 * Singleton function reference to the RoomEvent.MembershipEvent constructor: invoke casts its
 * argument to TypedEvent and returns a new MembershipEvent around it, usable wherever a
 * one-argument mapping function is expected.
 */
package app.message.source.room;

import app.message.source.TypedEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EventMessageFactory extends FunctionReferenceImpl implements Function1 {
    public static final EventMessageFactory INSTANCE = new EventMessageFactory();

    @Override
    public Object invoke(Object event) {
        return new RoomEvent.MembershipEvent((TypedEvent) event);
    }

    public EventMessageFactory() {
        super(1, RoomEvent.MembershipEvent.class, "<init>", "<init>(Lapp/message/source/Event;)V", 0);
    }
}
