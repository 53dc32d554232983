/*
 * Maps the shipping list's items onto two row layouts. getItemViewType turns a HeaderItem into 0
 * and a ShippingMethod into 1. onCreateViewHolder builds an OrderSummaryViewHolder or a
 * ShippingMethodViewHolder for those numbers, and onBindViewHolder passes the item at each
 * position to that holder's bind. The click function given to the constructor goes to every
 * shipping method holder, so a tap reports that row's handle.
 */
package app.shipping;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.Item;
import app.view.layout.BaseViewHolder;
import app.view.layout.RecyclerAdapterBase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * @see ShippingListItemType
 */
public final class ShippingAdapter extends RecyclerAdapterBase {

    public final LayoutInflater layoutInflater;
    public final Function1<String, Unit> onItemClickListener;

    public ShippingAdapter(LayoutInflater layoutInflater, Function1<? super String, Unit> onItemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.layoutInflater = layoutInflater;
        // The wildcard type is narrowed by an unchecked cast, and the function is only called with
        // String handles.
        this.onItemClickListener = (Function1<String, Unit>) onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        ShippingItem item = (ShippingItem) getItem(position);
        int viewType;
        // view type 0 is HEADER and 1 is SHIPPING_METHOD
        if (item instanceof ShippingItem.HeaderItem) {
            ShippingListItemType itemType = ShippingListItemType.HEADER;
            viewType = 0;
        } else if (item instanceof ShippingItem.ShippingMethod) {
            ShippingListItemType itemType = ShippingListItemType.SHIPPING_METHOD;
            viewType = 1;
        } else {
            // Any other ShippingItem subtype throws here. A new item kind needs its own number
            // both here and in onCreateViewHolder.
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The holder casts the item to the type it expects, so the view type from getItemViewType
        // must match the holder that was created for it.
        baseViewHolder.bind((Item) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        ShippingListItemType headerType = ShippingListItemType.HEADER;
        BaseViewHolder viewHolder;
        if (i == 0) {
            viewHolder = new OrderSummaryViewHolder(this.layoutInflater, viewGroup);
        } else {
            ShippingListItemType shippingMethodType = ShippingListItemType.SHIPPING_METHOD;
            if (i != 1) {
                // Any view type other than 0 or 1, for example 2, is rejected here with the number
                // in the message.
                throw new IllegalArgumentException(i + " not supported");
            }
            viewHolder = new ShippingMethodViewHolder(this.layoutInflater, viewGroup, this.onItemClickListener);
        }
        return viewHolder;
    }
}
