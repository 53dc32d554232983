/*
 * Handler for a tap on a row's quantity. After a null check on the row state, it calls the
 * fragment's static showQuantityPicker with that state and returns Unit.
 */
package app.shoppingbag.ui;

import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState;
import kotlin.jvm.internal.Intrinsics;

public final class OnQuantityClickedFunction extends n.u.c.i implements n.u.b.l {
    public OnQuantityClickedFunction(ShoppingBagFragment shoppingBagFragment) {
        super(1, shoppingBagFragment, ShoppingBagFragment.class, "onQuantityClicked", "onQuantityClicked(Lcom/evdedex/maven/android/features/shoppingbag/ui/ShoppingBagItems$ShoppingBagItemViewState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to the row view state, so another type fails with ClassCastException.
        invoke((ShoppingBagItemViewState) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(ShoppingBagItemViewState shoppingBagItemViewState) {
        Intrinsics.checkNotNullParameter(shoppingBagItemViewState, "p1");
        // The state passed in is the one the picker is shown for.
        ShoppingBagFragment.showQuantityPicker((ShoppingBagFragment) this.g_2, shoppingBagItemViewState);
    }
}
