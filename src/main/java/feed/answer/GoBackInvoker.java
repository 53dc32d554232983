/*
 * Shared function reference that calls goBack on the navigation callbacks it receives.
 * AnswerPresenter passes it to dispatchRoutingAction to leave the screen.
 */
package feed.answer;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class GoBackInvoker extends n.u.c.i implements n.u.b.l {
  public static final GoBackInvoker instance;

  public GoBackInvoker() {
    super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
  }

  public Object invoke(Object value) {
    NavigationCallbacks p1 = (NavigationCallbacks)value;
    Intrinsics.checkNotNullParameter(p1, "p1");
    p1.goBack();
    return kotlin.Unit.INSTANCE;
  }

  static {
    instance = new GoBackInvoker();
  }
}
