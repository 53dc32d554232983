/*
 * invoke calls logout on the inherited g_2 field cast to NavigationCallbacks and returns Unit; the
 * constructor hands super the callbacks object together with the logout name and signature.
 */
package app.chat.ui;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import n.u.c.i;

public final class LogoutAction extends i
    implements n.u.b.a
{

  @Override
  public final Object invoke()
  {
    ((NavigationCallbacks)g_2).logout();
    return Unit.INSTANCE;
  }

  public LogoutAction(
      NavigationCallbacks p1)
  {
    super(0, p1, NavigationCallbacks.class, "logout", "logout()V", 0);
  }
}
