/*
 * Singleton function reference to the RoomEvent.TopicUpdatedEvent constructor: invoke casts its
 * argument to TypedEvent and wraps it in a new TopicUpdatedEvent, so it can go wherever a
 * one-argument mapping function is expected.
 */
package app.message.source.room;

import app.message.source.TypedEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EventItemFactory extends FunctionReferenceImpl implements Function1 {
    public static final EventItemFactory INSTANCE = new EventItemFactory();

    @Override
    public Object invoke(Object event) {
        return new RoomEvent.TopicUpdatedEvent((TypedEvent) event);
    }

    public EventItemFactory() {
        super(1, RoomEvent.TopicUpdatedEvent.class, "<init>", "<init>(Lapp/message/source/Event;)V", 0);
    }
}
