/*
 * Adapts a one-argument function to e_2: accept passes its argument to the function, discards the
 * result and throws if that result is null.
 */
package app.chat.ui;

import e0.b.b0.e_2;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class ConsumerAdapter
    implements e_2
{
  public final l function;

  @Override
  public final void accept(
      Object t)
  {
    Object invoke = function.invoke(t);
    Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
  }

  public ConsumerAdapter(
      l function)
  {
    this.function = function;
  }

}
