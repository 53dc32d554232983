/*
 * Runs after the delay set by DismissAndFocusAction and reads both the fragment and the adapter
 * position from that action's fields. It finds the bag list through the fragment's cached views,
 * then works on the QuantityEditText of the matching row.
 */
package app.shoppingbag.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.view.layout.ViewUtils;
import com.evdedex.maven.android.features.shoppingbag.ui.QuantityEditText;
import com.evdedex.maven.android.view.elevationtoolbar.RecyclerViewWithScrollState;

// Makes the quantity field of the item at the picked position editable and focuses it.
public final class FocusQuantityRunnable implements Runnable {
    public final DismissAndFocusAction action;

    public FocusQuantityRunnable(DismissAndFocusAction dismissAndFocusAction) {
        this.action = dismissAndFocusAction;
    }

    @Override
    public final void run() {
        // RecyclerView returns null here when no holder is bound at that position, for example
        // when the row is off screen.
        RecyclerView.ViewHolder findViewHolderForAdapterPosition = ((RecyclerViewWithScrollState) this.action.$this_showQuantityPicker.findCachedView(ResourceIds.shopping_bag_shopping_items_recycler_view)).findViewHolderForAdapterPosition(this.action.$position);
        // A holder of any other type is treated like null, and nothing happens.
        Object holder = !(findViewHolderForAdapterPosition instanceof ShoppingBagItemViewHolder) ? null : findViewHolderForAdapterPosition;
        if (holder != null) {
            QuantityEditText quantityEditText = (QuantityEditText) ((ShoppingBagItemViewHolder) holder).bagItemView.findCachedView(ResourceIds.shopping_bag_item_quantity);
            quantityEditText.editable = true;
            // Runs after the flag is set, so the update sees editable as true before the keyboard
            // is shown.
            quantityEditText.updateEditableState();
            ViewUtils.showKeyboard(quantityEditText);
        }
    }
}
