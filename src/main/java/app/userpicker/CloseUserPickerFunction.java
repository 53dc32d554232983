/*
 * A stateless callable, shared through INSTANCE, that closes the user picker on whichever
 * NavigationCallbacks it receives and then returns Unit, so it can be passed wherever a Function1
 * is expected.
 */
package app.userpicker;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CloseUserPickerFunction
  extends n.u.c.i
    implements Function1<NavigationCallbacks, Unit> {
  public static final CloseUserPickerFunction INSTANCE;
  
  
  public CloseUserPickerFunction()
  {
    super(1, NavigationCallbacks.class, "closeUserPicker", "closeUserPicker()V", 0);
  }
  
  static
  {
    CloseUserPickerFunction localCloseUserPickerFunction = new CloseUserPickerFunction();
    INSTANCE = localCloseUserPickerFunction;
  }
  
  @Override
  public final Unit invoke(NavigationCallbacks p1)
  {
    // A null argument throws NullPointerException here, before Unit is returned.
    p1.closeUserPicker();
    return Unit.INSTANCE;
  }
}
