/*
 * Kotlin function reference of arity one to the RoomEvent.AddedEvent constructor, shared through
 * INSTANCE, so invoke turns a room id string into a new AddedEvent.
 */
package app.message.source.room;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AddedNotificationFactory extends FunctionReferenceImpl implements Function1 {
  public static final AddedNotificationFactory INSTANCE = new AddedNotificationFactory();

  @Override
  public Object invoke(Object obj) {
    // A non-String argument fails this cast, and a null id fails the check below with an
    // exception.
    String roomId = (String) obj;
    Intrinsics.checkNotNullParameter(roomId, "p1");
    return new RoomEvent.AddedEvent(roomId);
  }

  public AddedNotificationFactory() {
    super(1, RoomEvent.AddedEvent.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
  }
}
