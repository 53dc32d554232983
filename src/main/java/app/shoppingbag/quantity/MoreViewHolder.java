/*
 * Row holder for the "more" entry of the quantity list: it inflates the entry layout and routes
 * clicks on the whole row to the onMoreClick callback.
 */
package app.shoppingbag.quantity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evdedex.maven.android.R;

import app.common.util.Item;
import app.view.layout.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoreViewHolder extends BaseViewHolder<Item> {

    public MoreViewHolder(LayoutInflater layoutInflater, ViewGroup parent, final Function0<Unit> onMoreClick) {
        super(layoutInflater, parent, R.layout.item_quantity_input);
        // The listener is set once here because bind does nothing and the callback never depends
        // on the bound item.
        itemView.setOnClickListener(new MoreClickListener(onMoreClick));
    }

    @Override
    public void bind(Item item) {
        // The "more" entry shows static content, so there is nothing to bind.
    }
}
