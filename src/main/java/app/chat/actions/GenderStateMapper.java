/*
 * A Kotlin function reference to the GenderPickerEvent constructor that wraps a Gender in a picker
 * event; the shared INSTANCE can be passed wherever a one-argument function is expected.
 */
package app.chat.actions;

import app.chat.actions.ProfileEvent.GenderPickerEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GenderStateMapper extends FunctionReferenceImpl implements Function1 {

  public static final GenderStateMapper INSTANCE = new GenderStateMapper();

  public GenderStateMapper() {
    super(1, GenderPickerEvent.class, "<init>", "<init>(Lcom/evdedex/maven/android/activities/profile/Gender;)V", 0);
  }

  @Override
  public final GenderPickerEvent invoke(final Object p1) {
    // The argument must be a Gender; any other type fails the cast with ClassCastException.
    return new GenderPickerEvent((Gender) p1);
  }
}
