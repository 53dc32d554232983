/*
 * A Kotlin function reference to the PhoneNumberEvent constructor, used by ProfileViewModel to
 * turn formatted phone strings into phone state events.
 */
package app.chat.actions;

import app.chat.actions.ProfileEvent.PhoneNumberEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PhoneStateMapper extends FunctionReferenceImpl implements Function1 {

  public static final PhoneStateMapper INSTANCE = new PhoneStateMapper();

  public PhoneStateMapper() {
    super(1, PhoneNumberEvent.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
  }

  @Override
  public final PhoneNumberEvent invoke(final Object p1) {
    // A non-String argument fails the cast; a null string is passed to the event as is.
    return new PhoneNumberEvent((String) p1);
  }
}
