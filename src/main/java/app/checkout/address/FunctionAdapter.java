/*
 * Adapts a Kotlin Function1 to an RxJava Function by returning whatever the wrapped function
 * returns; AddressViewModel uses it to pass state mappers to map.
 */
package app.checkout.address;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function {
   public final Function1 function;

   public FunctionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      Object result = this.function.invoke(value);
      return result;
   }
}
