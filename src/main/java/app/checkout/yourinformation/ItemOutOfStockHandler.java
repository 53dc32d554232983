/*
 * Function value, shared through INSTANCE, that takes a NavigationCallbacks and calls its
 * showItemOutOfStockError, returning Unit. The superclass receives metadata naming that method, so
 * the object behaves as a reference to it.
 */
package app.checkout.yourinformation;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemOutOfStockHandler extends FunctionReferenceImpl implements Function1 {
   public static final ItemOutOfStockHandler INSTANCE = new ItemOutOfStockHandler();

   @Override
   public Object invoke(Object o1) {
      NavigationCallbacks callbacks = (NavigationCallbacks) o1;
      Intrinsics.checkNotNullParameter(callbacks, "p1");
      callbacks.showItemOutOfStockError();
      return Unit.INSTANCE;
   }

   public ItemOutOfStockHandler() {
      super(1, NavigationCallbacks.class, "showItemOutOfStockError", "showItemOutOfStockError()V", 0);
   }
}
