/*
 * Shows one product card in the chat list and turns a tap on it into a product send. The
 * constructor hands the item_chat_product layout to the base holder, looks up each view once and
 * installs a click listener. bind stores the card and its ListenerInfo for that listener to read
 * later, then fills every view from the card. A tap before any bind, or on a card whose
 * listenerInfo is null, does nothing.
 */
package app.chat.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdedex.maven.android.R;

import java.util.List;

import app.resources.ids.ResourceIds;
import app.catalog.MessageUtilsKt;
import app.productdetails.InitialProductData;
import app.view.layout.BaseViewHolder;
import app.view.layout.ViewUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProductViewHolder extends BaseViewHolder<Card.ProductCard> {
    /**
     * Set by bind in the same call as listenerInfo, so the click listener finds it whenever
     * listenerInfo is non-null.
     */
    public Card.ProductCard item;
    public final TextView captionView;
    public final ImageView imageView;
    /**
     * Null until the first bind, and null again after binding a card without listener info; while
     * it is null, taps are ignored.
     */
    public ListenerInfo listenerInfo;
    public final TextView onSaleView;
    public final TextView oldPriceView;
    public final TextView priceView;
    public final RoomListener roomListener;
    public final TextView timeView;
    public final TextView titleView;
    public final TextView freeShippingView;

    public ProductViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, RoomListener roomListener) {
        super(layoutInflater, viewGroup, R.layout.item_chat_product);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(roomListener, "roomListener");
        this.roomListener = roomListener;
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Each view is found once here and cached in a field, so bind only sets content and never
        // searches the view tree.
        this.captionView = (TextView) view.findViewById(ResourceIds.item_product_caption);
        View view2 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        this.onSaleView = (TextView) view2.findViewById(ResourceIds.item_product_on_sale);
        View view3 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view3, "itemView");
        this.imageView = (ImageView) view3.findViewById(ResourceIds.item_product_image);
        View view4 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view4, "itemView");
        this.titleView = (TextView) view4.findViewById(ResourceIds.item_product_title);
        View view5 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view5, "itemView");
        this.priceView = (TextView) view5.findViewById(ResourceIds.item_product_price);
        View view6 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view6, "itemView");
        this.oldPriceView = (TextView) view6.findViewById(ResourceIds.item_product_old_price);
        View view7 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view7, "itemView");
        this.timeView = (TextView) view7.findViewById(ResourceIds.item_product_time);
        View view8 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view8, "itemView");
        this.freeShippingView = (TextView) view8.findViewById(ResourceIds.item_product_free_shipping);
        TextView textView = this.oldPriceView;
        Intrinsics.checkNotNullExpressionValue(textView, "oldPriceView");
        TextView textView2 = this.oldPriceView;
        Intrinsics.checkNotNullExpressionValue(textView2, "oldPriceView");
        // strike-through for the old price
        textView.setPaintFlags(textView2.getPaintFlags() | 16);
        // The listener reads the holder's fields at tap time, so after a rebind it sends the
        // newest card rather than the one bound when the listener was made.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ListenerInfo listenerInfo = ProductViewHolder.this.listenerInfo;
                if (listenerInfo != null) {
                    RoomListener roomListener = ProductViewHolder.this.roomListener;
                    String str = listenerInfo.productId;
                    Card.ProductCard currentItem = ProductViewHolder.this.item;
                    List list;
                    if (currentItem != null) {
                        String str2 = currentItem.title;
                        // A null title becomes an empty string, so InitialProductData is never
                        // built with a null title.
                        if (str2 == null) {
                            str2 = "";
                        }
                        Card.ProductCard currentItem2 = ProductViewHolder.this.item;
                        if (currentItem2 != null) {
                            String str3 = currentItem2.imageUrl;
                            // With an image URL, the URL is wrapped in a one-element array and
                            // handed on; without one, EmptyList is sent instead.
                            if (str3 != null) {
                                list = e0.a.a.a.b.s(new String[]{str3});
                            } else {
                                list = EmptyList.INSTANCE;
                            }
                            String str4 = listenerInfo.variantId;
                            // The variant id may be null and is passed through unchanged, while
                            // the sender id goes as a separate argument.
                            roomListener.sendProductWithSender(new InitialProductData(str, str2, list, str4), listenerInfo.senderId);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
            }
        });
    }

    @Override
    public void recycle() {
        // Resource 0 removes the current drawable, the same step bind takes for a card with no
        // image URL.
        this.imageView.setImageResource(0);
    }

    @Override
    public void bind(Card.ProductCard productCard) {
        Intrinsics.checkNotNullParameter(productCard, "item");
        this.item = productCard;
        this.listenerInfo = productCard.listenerInfo;
        // Fires on every bind, including when a recycled holder is bound again, so the listener
        // hears one call per bind rather than one per distinct product.
        this.roomListener.onProductCardViewed();
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        View view2 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        Context context = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // Only the top padding changes, to the card's paddingTopRes dimension in pixels; start,
        // end and bottom keep their current values.
        ViewUtils.setPaddingInPx(view, view.getPaddingStart(), context.getResources().getDimensionPixelSize(productCard.paddingTopRes), view.getPaddingEnd(), view.getPaddingBottom());
        String str = productCard.imageUrl;
        if (str != null) {
            // The corner dimension depends on the caption: the small corner when a caption is
            // present, the large one when it is null.
            MessageUtilsKt.loadRoundedImage$default(this.imageView, str, productCard.caption != null ? R.dimen.product_card_image_corner_small : R.dimen.product_card_image_corner_large, null, null, null, 28);
        } else {
            this.imageView.setImageResource(0);
        }
        TextView textView = this.onSaleView;
        Intrinsics.checkNotNullExpressionValue(textView, "onSaleText");
        ViewUtils.show(textView, productCard.isOnSale);
        TextView textView2 = this.freeShippingView;
        Intrinsics.checkNotNullExpressionValue(textView2, "freeShippingView");
        ViewUtils.show(textView2, productCard.isFreeShipping);
        TextView textView3 = this.captionView;
        Intrinsics.checkNotNullExpressionValue(textView3, "captionText");
        ViewUtils.showText(textView3, productCard.caption);
        TextView textView4 = this.titleView;
        Intrinsics.checkNotNullExpressionValue(textView4, "titleView");
        ViewUtils.showText(textView4, productCard.title);
        TextView textView5 = this.priceView;
        Intrinsics.checkNotNullExpressionValue(textView5, "priceView");
        ViewUtils.showText(textView5, productCard.price);
        TextView textView6 = this.oldPriceView;
        Intrinsics.checkNotNullExpressionValue(textView6, "oldPriceView");
        ViewUtils.showText(textView6, productCard.oldPrice);
        TextView textView7 = this.timeView;
        Intrinsics.checkNotNullExpressionValue(textView7, "timeView");
        // The time text is set directly with setText, unlike the other texts, which go through
        // ViewUtils.showText.
        textView7.setText(productCard.timeText);
    }
}
