/*
 * A singleton Kotlin function object that wraps a TypedEvent of any content type in
 * ChatEvent.NewEvent. A null argument is rejected before the wrapper is built.
 */
package app.message.source;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NewEventFactory extends n.u.c.i implements Function1<TypedEvent<? extends EventContent>, ChatEvent.NewEvent> {
    public static final NewEventFactory instance = new NewEventFactory();
    public NewEventFactory() {
        super(1, ChatEvent.NewEvent.class, "<init>", "<init>(Lcom/evdedex/maven/android/source/Event;)V", 0);
    }
    @Override
    public ChatEvent.NewEvent invoke(TypedEvent<? extends EventContent> event) {
        Intrinsics.checkNotNullParameter(event, "p1");
        return new ChatEvent.NewEvent(event);
    }
}
