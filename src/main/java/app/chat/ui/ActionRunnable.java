/*
 * Runs the wrapped action when run is called and discards its result, throwing if the action
 * returns null.
 */
package app.chat.ui;

import e0.b.b0.a;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable
    implements a
{
  public final n.u.b.a action;

  @Override
  public final void run()
  {
    Object invoke = action.invoke();
    Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
  }

  public ActionRunnable(
      n.u.b.a action)
  {
    this.action = action;
  }

}
