/*
 * Singleton function reference to the RoomEvent.TitleEvent constructor: invoke casts its argument
 * to TypedEvent and returns a new TitleEvent around it, usable wherever a one-argument mapping
 * function is expected.
 */
package app.message.source.room;

import app.message.source.TypedEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EventStateFactory extends FunctionReferenceImpl implements Function1 {
    public static final EventStateFactory INSTANCE = new EventStateFactory();

    @Override
    public Object invoke(Object event) {
        return new RoomEvent.TitleEvent((TypedEvent) event);
    }

    public EventStateFactory() {
        super(1, RoomEvent.TitleEvent.class, "<init>", "<init>(Lapp/message/source/Event;)V", 0);
    }
}
