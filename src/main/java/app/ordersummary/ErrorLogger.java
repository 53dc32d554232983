/*
 * Exposes l0.a.a.d.c as a one-argument function: invoke casts its argument to Throwable, passes it
 * on and returns Unit. OrderSummaryFragment wraps INSTANCE in an InvokingConsumer in
 * bindSubscriptions.
 */
package app.ordersummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorLogger extends FunctionReferenceImpl implements Function1 {
   public static final ErrorLogger INSTANCE = new ErrorLogger();
   
   @Override
   public Object invoke(Object value) {
      Throwable throwable = (Throwable) value;
      l0.a.a.d.c(throwable);
      return Unit.INSTANCE;
   }
   
   public ErrorLogger() {
      super(1, l0.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
   }
}
