/*
 * Row holder for a business contact in the picker list. The constructor inflates item_business,
 * finds the avatar, title, description and divider views, and installs one click listener. bind
 * fills those views from a ContactItem.Business and stores its contact in user. The click listener
 * reads user at the time of the click, so a tap reports whatever was bound last, together with
 * RoomType.BUSINESS. recycle clears the avatar, and bind sets it again.
 */
package app.userpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.AvatarView;

import app.message.source.room.RoomType;
import app.resources.ids.ResourceIds;
import app.user.profile.Contact;
import app.view.layout.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;

public final class BusinessViewHolder extends BaseViewHolder<ContactItem.Business> {
    public final AvatarView avatarView;
    public final View dividerView;
    public final TextView titleView;
    public final TextView descriptionView;
    /**
     * Starts unset and is written only in bind, so the holder must be bound before its row can be
     * clicked.
     */
    public Contact user;

    public BusinessViewHolder(LayoutInflater layoutInflater, ViewGroup parent, final kotlin.jvm.functions.Function2<? super Contact, ? super RoomType, Unit> onUserClickListener) {
        // The base constructor inflates item_business into parent, and only then is itemView
        // available for the lookups below.
        super(layoutInflater, parent, R.layout.item_business);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(onUserClickListener, "onUserClickListener");
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Each lookup searches the inflated row by id, so the layout must contain all four ids, or
        // the field is left null and later use fails.
        this.avatarView = (AvatarView) itemView.findViewById(ResourceIds.item_business_avatar);
        View itemView1 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView1, "itemView");
        this.titleView = (TextView) itemView1.findViewById(ResourceIds.item_business_title);
        View itemView2 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
        this.descriptionView = (TextView) itemView2.findViewById(ResourceIds.item_business_description);
        View itemView3 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView3, "itemView");
        this.dividerView = itemView3.findViewById(ResourceIds.item_business_divider);
        // This one listener lives as long as the holder and is never replaced by bind, so
        // rebinding only has to update user.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                kotlin.jvm.functions.Function2 listener = onUserClickListener;
                // The contact is read on every click instead of being captured when the listener
                // is made, so it follows rebinds.
                Contact contact = BusinessViewHolder.this.user;
                if (contact != null) {
                    // The room type is always BUSINESS for this holder, whichever contact is
                    // bound.
                    listener.invoke(contact, RoomType.BUSINESS);
                } else {
                    // With no contact set, Intrinsics.throwUninitializedPropertyAccessException("user") is called and the click throws instead of
                    // reaching the listener.
                    Intrinsics.throwUninitializedPropertyAccessException("user");
                    throw null;
                }
            }
        });
    }

    @Override
    public void recycle() {
        // Only the avatar is cleared. The text views keep their text until the next bind
        // overwrites it.
        this.avatarView.clear();
    }

    @Override
    public void bind(ContactItem.Business businessItem) {
        Intrinsics.checkNotNullParameter(businessItem, "item");
        // Shows the item's business and keeps it as the contact a click reports.
        this.user = businessItem.user;
        // The business name goes in along with the avatar URL, and null is passed for the two
        // extra parameters.
        AvatarView.setAvatar(this.avatarView, businessItem.name, businessItem.avatarUrl, null, null, 12);
        TextView textView = this.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "titleView");
        // The title shows the same name that was given to the avatar.
        textView.setText(businessItem.name);
        // The description is set without a null check, unlike the title and divider.
        this.descriptionView.setText(businessItem.description);
        View view = this.dividerView;
        Intrinsics.checkNotNullExpressionValue(view, "dividerView");
        // 8 is View.GONE, so a row without a divider takes no layout space for it.
        view.setVisibility(businessItem.showDivider ? 0 : 8);
    }
}
