/*
 * Wraps the contacts-denied flag in a DeniedTextState, using one shared stateless INSTANCE; the
 * view model maps each contactsDeniedPublisher emission through it.
 */
package app.userpicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContactsDeniedMapper
  extends n.u.c.i
    implements Function1<Boolean, PickerState.DeniedTextState>
{
  public static final ContactsDeniedMapper INSTANCE;
  
  
  public ContactsDeniedMapper()
  {
    super(1, PickerState.DeniedTextState.class, "<init>", "<init>(Z)V", 0);
  }
  
  static
  {
    ContactsDeniedMapper localContactsDeniedMapper = new ContactsDeniedMapper();
    INSTANCE = localContactsDeniedMapper;
  }
  
  @Override
  public final PickerState.DeniedTextState invoke(Boolean p1)
  {
    // Unboxing the Boolean means a null input throws NullPointerException before any state is
    // built.
    boolean denied = p1;
    return new PickerState.DeniedTextState(denied);
  }
}
