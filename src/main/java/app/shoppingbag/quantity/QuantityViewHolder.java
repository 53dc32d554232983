/*
 * Row holder for one predefined quantity: bind stores the item and shows its number and selected
 * state, and a click listener set once in the constructor reports the stored item's quantity.
 */
package app.shoppingbag.quantity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdedex.maven.android.R;

import app.resources.ids.ResourceIds;
import app.common.util.Item;
import app.view.layout.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuantityViewHolder extends BaseViewHolder<Item> {
    /**
     * Mutable so a recycled holder reports the quantity of its latest bound item; it is null until
     * bind first runs.
     */
    public QuantityListItem.PredefinedValue quantityItem;

    public final TextView quantityText;

    public QuantityViewHolder(LayoutInflater layoutInflater, ViewGroup parent, final Function1<? super Integer, Unit> onQuantityClickListener) {
        super(layoutInflater, parent, R.layout.item_quantity_item);
        this.quantityText = itemView.findViewById(ResourceIds.item_quantity_value);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads the field at click time, not at construction, so rebinding changes what a
                // click reports.
                onQuantityClickListener.invoke(quantityItem.quantity);
            }
        });
    }

    @Override
    public void bind(Item item) {
        QuantityListItem.PredefinedValue quantityItem =
                (QuantityListItem.PredefinedValue) item;

        this.quantityItem = quantityItem;
        // Marks the row selected so state-based styling can highlight the current quantity.
        itemView.setSelected(quantityItem.selected);
        quantityText.setText(String.valueOf(quantityItem.quantity));
    }
}
