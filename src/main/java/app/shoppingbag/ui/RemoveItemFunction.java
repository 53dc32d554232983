/*
 * Wraps ShoppingBagFragment.removeBagItem as a one-argument Kotlin function bound to one fragment.
 * The bag adapter can then report a remove request for an item row without holding the fragment
 * itself.
 */
package app.shoppingbag.ui;

import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemFunction extends FunctionReferenceImpl implements Function1 {
   public RemoveItemFunction(ShoppingBagFragment fragment) {
      super(1, fragment, ShoppingBagFragment.class, "removeBagItem",
            "removeBagItem(Lcom/evdedex/maven/android/features/shoppingbag/ui/ShoppingBagItems$ShoppingBagItemViewState;)V",
            0);
   }

   @Override
   public Object invoke(Object value) {
      ShoppingBagItemViewState item = (ShoppingBagItemViewState)value;
      Intrinsics.checkNotNullParameter(item, "p1");
      // The bound receiver is passed as the fragment argument of the static helper; a null item
      // has already been rejected by the parameter check above.
      ShoppingBagFragment.removeBagItem((ShoppingBagFragment)this.receiver, item);
      return Unit.INSTANCE;
   }
}
