/*
 * Casts each received value to Throwable, throws if it is null, and passes it to a.d.c.
 */
package app.chat.ui;

import e0.b.b0.e_2;

import l0.a.a;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReportConsumer<T>
    implements e_2
{
  @Override
  public final void accept(
      Object t)
  {
    Throwable t1 = (Throwable)t;
    Intrinsics.checkNotNullExpressionValue(t1, "it");
    a.d.c(t1);
  }

}
