package app.checkout.yourinformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to a consumer. The function's result is discarded after a non-null
 * check.
 */
public final class LambdaConsumer implements e0.b.b0.e_2 {
   public final Function1 function;

   public LambdaConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object o) {
      Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
   }
}
