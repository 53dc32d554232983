/*
 * Function reference to Timber.e(Throwable): each invoke logs the throwable through Timber and
 * returns Unit. This lets ConsumerAdapter use it as the error handler for the checkout error
 * subscription.
 */
package app.checkout.address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class TimberErrorLogger extends FunctionReferenceImpl implements Function1 {
   public static final TimberErrorLogger instance = new TimberErrorLogger();

   public TimberErrorLogger() {
      super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      Throwable throwable = (Throwable) value;
      Timber.e(throwable);
      return Unit.INSTANCE;
   }
}
