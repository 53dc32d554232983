/*
 * Recycler adapter for the quantity picker, showing predefined quantity values plus a "more"
 * entry. getItemViewType maps each QuantityListItem subtype to a ViewType ordinal,
 * onCreateViewHolder maps that ordinal back to the matching holder with its callback, and
 * onBindViewHolder hands the item at a position to that holder's bind. The two mappings must stay
 * in step: a new QuantityListItem subtype needs a ViewType, a branch in each method and a holder.
 */
package app.shoppingbag.quantity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.Item;
import app.view.layout.BaseViewHolder;
import app.view.layout.RecyclerAdapterBase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuantityAdapter extends RecyclerAdapterBase {

    public final LayoutInflater layoutInflater;
    public final Function1<? super Integer, Unit> onQuantityClickListener;
    public final Function0<Unit> onMoreClick;

    /*
     * Public
     */
    public QuantityAdapter(LayoutInflater layoutInflater,
                    Function1<? super Integer, Unit> onQuantityClickListener,
                    Function0<Unit> onMoreClick) {
        super();

        this.layoutInflater = layoutInflater;
        this.onQuantityClickListener = onQuantityClickListener;
        this.onMoreClick = onMoreClick;
    }

    /*
     * implements RecyclerAdapterBase
     */
    @Override
    public int getItemViewType(int position) {
        // Items are cast to QuantityListItem, so any other Item in the list fails here with a
        // ClassCastException.
        QuantityListItem quantityListItem = (QuantityListItem) getItem(position);
        if (quantityListItem instanceof QuantityListItem.PredefinedValue) {
            return ViewType.QUANTITY.ordinal();
        } else if (quantityListItem instanceof QuantityListItem.MoreItem) {
            return ViewType.MORE.ordinal();
        } else {
            // Reached only for a QuantityListItem subclass other than the two handled above.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind((Item) getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;

        // Both this method and getItemViewType use ordinal(), so reordering ViewType keeps them
        // consistent.
        if (viewType == ViewType.QUANTITY.ordinal()) {
            baseViewHolder = new QuantityViewHolder(this.layoutInflater, parent, this.onQuantityClickListener);
        } else if (viewType == ViewType.MORE.ordinal()) {
            baseViewHolder = new MoreViewHolder(this.layoutInflater, parent, this.onMoreClick);
        } else {
            // Any view type not produced by getItemViewType is rejected here.
            throw new IllegalArgumentException(viewType + " not supported");
        }

        return baseViewHolder;
    }
}
