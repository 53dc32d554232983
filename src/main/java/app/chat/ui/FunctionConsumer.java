/*
 * Passes each accepted value to the wrapped function and drops the result, throwing if the
 * function returns null; it behaves the same as ConsumerAdapter.
 */
package app.chat.ui;

import e0.b.b0.e_2;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class FunctionConsumer
    implements e_2
{
  public final l function;

  @Override
  public final void accept(
      Object t)
  {
    Object invoke= function.invoke(t);
    Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
  }

  public FunctionConsumer(
      l function)
  {
    this.function = function;
  }

}
