/*
 * Casts each received value to Throwable, throws if it is null, and passes it to a.d.k.
 */
package app.chat.ui;

import e0.b.b0.e_2;

import l0.a.a;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer<T>
    implements e_2
{
  @Override
  public final void accept(
      Object t)
  {
    Throwable t1 = (Throwable)t;
    Intrinsics.checkNotNullExpressionValue(t1, "it");
    a.d.k(t1);
  }

}
