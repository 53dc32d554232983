/*
 * A Kotlin function reference to NavigationCallbacks.goBack: invoking it with a navigation
 * callbacks object calls goBack on that object and returns Unit, so it fits where a one-argument
 * function is expected.
 */
package app.chat.actions;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoBackFunction extends FunctionReferenceImpl implements Function1 {
  @Override
  public Object invoke(final Object p1) {
    ((NavigationCallbacks) p1).goBack();
    return Unit.INSTANCE;
  }

  public GoBackFunction() {
    super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
  }

  public static final GoBackFunction INSTANCE = new GoBackFunction();
}
