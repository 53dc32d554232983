/*
 * Opens the shipping-update screen as a one-argument function: invoke casts its argument to
 * NavigationCallbacks, rejects null, calls showShippingUpdate and returns Unit.
 */
package app.ordersummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.di.NavigationCallbacks;

/**
 * Holds no state and targets NavigationCallbacks.showShippingUpdate, so one shared INSTANCE
 * serves every dispatch.
 */
public final class OpenShippingMethodAction extends FunctionReferenceImpl implements Function1 {
   public static final OpenShippingMethodAction INSTANCE = new OpenShippingMethodAction();
   
   @Override
   public Object invoke(Object value) {
      NavigationCallbacks navigationCallbacks = (NavigationCallbacks) value;
      Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
      navigationCallbacks.showShippingUpdate();
      return Unit.INSTANCE;
   }
   
   public OpenShippingMethodAction() {
      // The arity, owner class, method name and JVM signature describe the referenced method to
      // Kotlin's function-reference support; no receiver is bound, so the callbacks come in with
      // each call.
      super(1, NavigationCallbacks.class, "showShippingUpdate", "showShippingUpdate()V", 0);
   }
}
