/*
 * Forwards quantity events from a QuantityEditText to the item view's ItemActionListener,
 * attaching the view's current state so the listener knows which bag line changed.
 */
package app.shoppingbag.listeners;

import com.evdedex.maven.android.features.shoppingbag.ui.QuantityEditText;
import com.evdedex.maven.android.features.shoppingbag.ui.ShoppingBagItemView;

public final class ShoppingBagQuantityListener implements QuantityEditText.QuantityListener {

    public final ShoppingBagItemView shoppingBagItemView;

    public ShoppingBagQuantityListener(ShoppingBagItemView shoppingBagItemView) {
        this.shoppingBagItemView = shoppingBagItemView;
    }

    @Override
    public void onQuantityChanged(int quantity) {
        // The view's listener may be unset; the event is then dropped.
        if (this.shoppingBagItemView.listener != null) {
            this.shoppingBagItemView.listener.onQuantityChanged(
                    this.shoppingBagItemView.getViewState(),
                    quantity);
        }
    }

    @Override
    public void onEditRequested() {
        if (this.shoppingBagItemView.listener != null) {
            this.shoppingBagItemView.listener.onQuantityEditFinished(
                    this.shoppingBagItemView.getViewState());
        }
    }
}
