/*
 * A singleton Kotlin function object that wraps a message TypedEvent in ChatEvent.LocalEvent, so
 * it can be passed wherever a Function1 is expected.
 */
package app.message.source;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LocalEventFactory extends n.u.c.i implements Function1<TypedEvent<EventContent.MessageContent>, ChatEvent.LocalEvent> {
    public final static LocalEventFactory instance = new LocalEventFactory();

    @Override
    public ChatEvent.LocalEvent invoke(TypedEvent<EventContent.MessageContent> event) {
        // A null event is rejected here before any wrapper is built.
        Intrinsics.checkNotNullParameter(event, "p1");
        return new ChatEvent.LocalEvent(event);
    }

    public LocalEventFactory() {
        super(1, ChatEvent.LocalEvent.class, "<init>", "<init>(Lcom/evdedex/maven/android/source/Event;)V", 0);
    }
}
