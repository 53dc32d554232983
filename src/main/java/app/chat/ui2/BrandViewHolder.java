/*
 * Shows an IntentBody.Brand card. The constructor finds the logo, name and category views inside
 * bodyView once. bindBody fills those views from the body, passes the shared card fields to the
 * superclass, and attaches a click handler that opens the business page through the RoomListener.
 */
package app.chat.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.ids.ResourceIds;
import app.view.layout.ActionType;
import app.view.layout.ViewUtils;
import com.evdedex.maven.android.view.RoomImageView;
import kotlin.jvm.internal.Intrinsics;

public final class BrandViewHolder extends IntentViewHolder<IntentBody.Brand> {
    public final RoomImageView brandLogo;
    public final TextView brandName;
    public final TextView brandCategory;
    public final RoomListener listener;

    public BrandViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int layoutId, RoomListener roomListener) {
        super(layoutInflater, parent, layoutId);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(roomListener, "roomListener");
        this.listener = roomListener;
        // The three views are looked up only here and reused on every bind, so the inflated layout
        // has to contain these ids or the setText calls in bindBody fail.
        this.brandLogo = bodyView.findViewById(ResourceIds.intent_brand_logo);
        this.brandName = bodyView.findViewById(ResourceIds.intent_brand_name);
        this.brandCategory = bodyView.findViewById(ResourceIds.intent_brand_category);
    }

    /**
     * A brand's answer: the brand's logo, name and category. A tap on them opens the brand's
     * page.
     */
    @Override
    public void bindBody(Card.IntentCard<IntentBody.Brand> card) {
        IntentBody.Brand body = card.body;
        // The title, owner flag, non-owner text and actions go to the superclass's bindCard
        // together with the same listener that handles the brand tap.
        bindCard(body.cardTitle, body.isOwner, body.nonOwnerText, body.actions, body, listener);
        brandLogo.showSmallImage(body.brand.logoUrl, ActionType.BUSINESS);
        brandName.setText(body.brand.businessDetails.displayName);
        brandCategory.setText(body.brand.category);
        // The listener goes on contentView with a 1000 ms interval for the debounce helper. A new
        // handler is made on each bind, so a recycled holder opens the page of the card it was
        // last bound to.
        ViewUtils.setOnClickListenerWithDebounce(contentView, 1000L, new BrandClickHandler(card, this, card));
    }
}
