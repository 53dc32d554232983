/*
 * Displays one shipping method row and reports taps on it. The constructor inflates
 * item_shipping_method, finds the title, description, price and selection views once, and sets a
 * click listener on the whole row. bind copies a ShippingMethod into those views and stores its
 * handle, which the listener later passes to the callback from ShippingAdapter. handle is the
 * holder's only mutable field, and it is replaced on each bind as the holder is reused.
 */
package app.shipping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdedex.maven.android.R;

import app.resources.ids.ResourceIds;
import app.common.util.Item;
import app.view.layout.BaseViewHolder;
import app.view.layout.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * @see ShippingItem.ShippingMethod
 */
public final class ShippingMethodViewHolder extends BaseViewHolder<Item> {

    /**
     * Null until the first bind. A tap before that throws UninitializedPropertyAccessException.
     */
    public String handle;
    public final TextView descriptionView;
    public final TextView priceView;
    public final ImageView selectedView;
    public final TextView titleView;

    @Override
    public void bind(Item item) {
        ShippingItem.ShippingMethod shippingMethod = (ShippingItem.ShippingMethod) item;
        Intrinsics.checkNotNullParameter(shippingMethod, "item");
        // Replaced on every bind, so a recycled holder reports the method it currently shows.
        this.handle = shippingMethod.handle;
        TextView textView = this.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "titleView");
        textView.setText(shippingMethod.title);
        textView = this.descriptionView;
        Intrinsics.checkNotNullExpressionValue(textView, "descriptionView");
        // description may be null, so it goes through ViewUtils.showText rather than setText.
        ViewUtils.showText(textView, shippingMethod.description);
        this.priceView.setText(shippingMethod.priceText);
        ImageView imageView = this.selectedView;
        Intrinsics.checkNotNullExpressionValue(imageView, "selected");
        // Selection is shown through the ImageView's selected state rather than by swapping
        // images.
        imageView.setSelected(shippingMethod.isSelected);
    }

    public ShippingMethodViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, Function1<? super String, Unit> onItemClickListener) {
        super(layoutInflater, viewGroup, R.layout.item_shipping_method);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        this.titleView = (TextView) itemView.findViewById(ResourceIds.item_shipping_method_title);
        itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        this.descriptionView = (TextView) itemView.findViewById(ResourceIds.item_shipping_method_description);
        itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        this.priceView = (TextView) itemView.findViewById(ResourceIds.item_shipping_method_price);
        itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        this.selectedView = (ImageView) itemView.findViewById(ResourceIds.item_shipping_method_selected);
        // One listener per holder, set when the holder is created. It reads handle at tap time, so
        // a rebind needs no new listener.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                String handle = ShippingMethodViewHolder.this.handle;
                if (handle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("handle");
                    throw null;
                }
                onItemClickListener.invoke(handle);
            }
        });
    }

}
