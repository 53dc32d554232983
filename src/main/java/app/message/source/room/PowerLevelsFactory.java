/*
 * Kotlin function reference of arity one, shared through INSTANCE, that wraps a TypedEvent in a
 * RoomEvent.PowerLevelsUpdatedEvent.
 */
package app.message.source.room;

import app.message.source.TypedEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PowerLevelsFactory extends FunctionReferenceImpl implements Function1
{
	public static final PowerLevelsFactory INSTANCE = new PowerLevelsFactory();

	@Override
	public Object invoke(Object obj) {
		// The argument is cast without any type check, and a null event fails the parameter check
		// with an exception before any event is built.
		TypedEvent event = (TypedEvent)obj;
		Intrinsics.checkNotNullParameter(event, "p1");
		return new RoomEvent.PowerLevelsUpdatedEvent(event);
	}

	public PowerLevelsFactory() {
		super(1, RoomEvent.PowerLevelsUpdatedEvent.class, "<init>", "<init>(Lcom/evdedex/maven/android/source/Event;)V", 0);
	}
}
