/*
 * Function value, shared through INSTANCE, that casts its one argument to Throwable, passes it to
 * l0.a.a.d.c and returns Unit. The fragment uses it as the error handler of its
 * keyboard-visibility subscription.
 */
package app.checkout.yourinformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CheckoutErrorLogger extends FunctionReferenceImpl implements Function1 {
   public static final CheckoutErrorLogger INSTANCE = new CheckoutErrorLogger();

   @Override
   public Object invoke(Object o1) {
      Throwable throwable = (Throwable) o1;
      l0.a.a.d.c(throwable);
      return Unit.INSTANCE;
   }

   public CheckoutErrorLogger() {
      super(1, l0.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
   }
}
