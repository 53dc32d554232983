/*
 * Function value, shared through INSTANCE, that takes a NavigationCallbacks and calls its
 * showGeneralError, returning Unit. The reference metadata passed to the superclass names that
 * same method, so the object can stand in wherever such a reference is expected.
 */
package app.checkout.yourinformation;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralPurchaseErrorHandler extends FunctionReferenceImpl implements Function1 {
   public static final GeneralPurchaseErrorHandler INSTANCE = new GeneralPurchaseErrorHandler();

   @Override
   public Object invoke(Object o1) {
      NavigationCallbacks callbacks = (NavigationCallbacks) o1;
      // A null callbacks argument fails here with an exception, so showGeneralError is never
      // reached with null.
      Intrinsics.checkNotNullParameter(callbacks, "p1");
      callbacks.showGeneralError();
      return Unit.INSTANCE;
   }

   public GeneralPurchaseErrorHandler() {
      super(1, NavigationCallbacks.class, "showGeneralError", "showGeneralError()V", 0);
   }
}
