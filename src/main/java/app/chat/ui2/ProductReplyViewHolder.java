/*
 * Binds a product reply card. The container gets the card's top padding, tinted background and
 * side. The product card view gets the title, subtitle, price and image, while the caption and
 * time come from the body and the time info. One click listener, built per bind, sends an
 * InitialProductData for the item's product through the room listener, and recycle drops the
 * card's listener.
 */
package app.chat.ui2;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Collections;

import app.productdetails.InitialProductData;
import app.resources.ids.ResourceIds;
import app.view.layout.BaseViewHolder;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.ProductReplyCardView;

/**
 * A message about a product: the product's card above the message text and its time. When the
 * room has a brand, a tap on the card, or on the button a recommendation shows, opens the
 * product.
 */
public final class ProductReplyViewHolder extends BaseViewHolder<Card.ProductCardReply> {
    public final RoomListener roomListener;
    public final View containerView;
    public final ProductReplyCardView cardView;
    public final TextView captionView;
    public final TextView timeView;
    public final TextView buttonView;

    public ProductReplyViewHolder(LayoutInflater layoutInflater, ViewGroup parent, RoomListener roomListener) {
        super(layoutInflater, parent, R.layout.item_chat_product_reply);
        this.roomListener = roomListener;
        this.containerView = itemView.findViewById(ResourceIds.item_product_reply_container);
        this.cardView = itemView.findViewById(ResourceIds.item_product_reply_card);
        this.captionView = itemView.findViewById(ResourceIds.item_product_reply_caption);
        this.timeView = itemView.findViewById(ResourceIds.item_product_reply_time);
        this.buttonView = itemView.findViewById(ResourceIds.item_product_reply_button);
    }

    @Override
    public void bind(Card.ProductCardReply item) {
        itemView.setPadding(itemView.getPaddingLeft(), itemView.getResources().getDimensionPixelSize(item.paddingTopRes),
                itemView.getPaddingRight(), itemView.getPaddingBottom());
        BackgroundInfo background = item.backgroundInfo;
        containerView.setBackgroundResource(background.drawableRes);
        containerView.setBackgroundTintList(ColorStateList.valueOf(itemView.getContext().getColor(background.colorRes)));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) containerView.getLayoutParams();
        new ElevationConfigurer(background.isGravityEnd ? 1f : 0f).invoke(params);
        containerView.setLayoutParams(params);
        // A missing subtitle is passed as an empty string, so bindProduct always receives a
        // non-null subtitle.
        cardView.bindProduct(item.title, item.subTitle == null ? "" : item.subTitle, item.price, item.imageUrl);
        captionView.setText(item.body.text);
        captionView.setTextAppearance(item.body.textAppearance);
        timeView.setText(item.timeInfo.text);
        timeView.setTextColor(itemView.getContext().getColor(item.timeInfo.colorRes));
        // The image URL becomes a one-element list, or an empty list when absent; the variant id
        // is passed as it is.
        View.OnClickListener openProduct = view -> roomListener.sendInitialProduct(new InitialProductData(item.productId, item.title,
                item.imageUrl == null ? Collections.<String>emptyList() : Collections.singletonList(item.imageUrl), item.variantId));
        // When the item is not clickable, both the listener and the clickable flag are cleared, so
        // a recycled card stops reacting to taps.
        cardView.setOnClickListener(item.isClickable ? openProduct : null);
        cardView.setClickable(item.isClickable);
        // The button needs both showButton and isClickable to show. Its listener is set either
        // way, but a GONE button can't be tapped.
        buttonView.setVisibility(item.showButton && item.isClickable ? View.VISIBLE : View.GONE);
        buttonView.setOnClickListener(openProduct);
    }

    @Override
    public void recycle() {
        // Only the card's listener is cleared here; the button keeps the last item's listener
        // until the next bind replaces it.
        cardView.setOnClickListener(null);
    }
}
