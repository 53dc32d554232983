/*
 * Adapts ShoppingBagViewModel.dispatchRoutingAction into a one-argument Kotlin function bound to
 * one view model. A routing action produced earlier in a chain can then be handed straight to that
 * view model.
 */
package app.shoppingbag.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRoutingFunction extends FunctionReferenceImpl implements Function1 {
   public DispatchRoutingFunction(ShoppingBagViewModel viewModel) {
      super(1, viewModel, ShoppingBagViewModel.class, "dispatchRoutingAction", "dispatchRoutingAction(Lkotlin/jvm/functions/Function1;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      Function1 action = (Function1)value;
      Intrinsics.checkNotNullParameter(action, "p1");
      ((ShoppingBagViewModel)this.receiver).dispatchRoutingAction(action);
      // The referenced method returns nothing, so Unit is returned because a Function1 must yield
      // a value.
      return Unit.INSTANCE;
   }
}
