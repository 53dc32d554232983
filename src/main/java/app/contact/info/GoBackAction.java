/*
 * A function reference to NavigationCallbacks.goBack: invoking it with a NavigationCallbacks calls
 * goBack and returns Unit. ContactInfoFragment dispatches the singleton as its routing action when
 * the back image is clicked.
 */
package app.contact.info;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoBackAction extends FunctionReferenceImpl implements Function1 {
  public static final GoBackAction INSTANCE = new GoBackAction();

  public GoBackAction() {
    super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
  }

  @Override
  public Object invoke(Object obj) {
    NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
    navigationCallbacks.goBack();
    return Unit.INSTANCE;
  }
}
