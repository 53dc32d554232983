/*
 * Returns the wrapped function's result for each input unchanged; unlike FunctionConsumer it does
 * not reject a null result.
 */
package app.chat.ui;

import e0.b.b0.i;

import n.u.b.l;

public final class FunctionMapper
    implements i
{
  public final l function;

  @Override
  public final Object apply(
      Object t)
  {
    Object invoke= function.invoke(t);
    return invoke;
  }

  public FunctionMapper(
      l function)
  {
    this.function = function;
  }

}
