/*
 * Function value, shared through INSTANCE, that casts its argument to Throwable and hands it to
 * l0.a.a.d.c. The fragment uses it for errors from the readiness stream.
 */
package app.checkout.yourinformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PaymentErrorLogger extends FunctionReferenceImpl implements Function1 {
   public static final PaymentErrorLogger INSTANCE = new PaymentErrorLogger();

   @Override
   public Object invoke(Object o1) {
      Throwable throwable = (Throwable) o1;
      l0.a.a.d.c(throwable);
      return Unit.INSTANCE;
   }

   public PaymentErrorLogger() {
      super(1, l0.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
   }
}
