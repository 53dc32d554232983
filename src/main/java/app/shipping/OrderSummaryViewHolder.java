/*
 * Holds the header row of the shipping list. The constructor inflates item_shipping_header through
 * BaseViewHolder and finds the OrderSummaryContainer once. bind then hands each HeaderItem's
 * itemsSummary to that container, and ShippingAdapter creates this holder for view type 0.
 */
package app.shipping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.product.orderDetails.OrderSummaryContainer;

import app.resources.ids.ResourceIds;
import app.common.util.Item;
import app.view.layout.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * @see ShippingItem.HeaderItem
 */
public final class OrderSummaryViewHolder extends BaseViewHolder<Item> {

    public final OrderSummaryContainer summaryView;

    @Override
    public void bind(Item item) {
        // Binding an Item that is not a HeaderItem fails here with ClassCastException, because
        // nothing checks the type before the cast.
        ShippingItem.HeaderItem headerItem = (ShippingItem.HeaderItem) item;
        Intrinsics.checkNotNullParameter(headerItem, "item");
        this.summaryView.bindViewState(headerItem.itemsSummary);
    }

    public OrderSummaryViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(layoutInflater, viewGroup, R.layout.item_shipping_header);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The view is looked up once per holder, so every later bind reuses the same summary view.
        this.summaryView = (OrderSummaryContainer) itemView.findViewById(ResourceIds.item_shipping_header_summary);
    }
}
