/*
 * Error callback for the bag refresh subscription: casts each error to Throwable and hands it to
 * l0.a.a.d.c.
 */
package app.purchaseflow.error;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLoggingConsumer<T> implements e0.b.b0.e_2
{
   @Override
   public void accept(Object error)
   {
      Throwable it = (Throwable)error;
      Intrinsics.checkNotNullExpressionValue(it, "it");
      l0.a.a.d.c(it);
   }
}
