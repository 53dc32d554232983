/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by invoking it and checking that the result is
 * non-null; AddressViewModel wraps TimberErrorLogger with it.
 */
package app.checkout.address;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer {
   public final Function1 function;

   public ConsumerAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      Object result = this.function.invoke(value);
      Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
   }
}
