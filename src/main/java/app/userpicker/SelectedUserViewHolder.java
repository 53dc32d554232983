/*
 * Row holder for a picked-user chip. bind shows the avatar and name, records the id, and shows or
 * hides the remove button from the item's flag. When removal is allowed, a click on the whole row
 * calls the remove callback with the id bound at the time of the click. Otherwise the row's click
 * listener is cleared, so a recycled holder does not keep an earlier one. recycle clears only the
 * avatar.
 */
package app.userpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.AvatarView;

import app.resources.ids.ResourceIds;
import app.view.layout.BaseViewHolder;
import app.view.layout.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class SelectedUserViewHolder extends BaseViewHolder<PickedUserItem> {
    public final AvatarView avatarView;
    public final ImageView removeButtonView;
    public final l<String, Unit> onRemoveClick;
    public final TextView nameView;
    /**
     * Written in each bind before any listener can fire, and read when the row is clicked.
     */
    public String userId;

    public SelectedUserViewHolder(LayoutInflater layoutInflater, ViewGroup parent, l<? super String, Unit> onRemoveClickListener) {
        super(layoutInflater, parent, R.layout.item_selected_user);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(onRemoveClickListener, "onRemoveClickListener");
        // The callback is stored after its null check and is called with the user's id.
        this.onRemoveClick = (l<String, Unit>) onRemoveClickListener;
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        this.avatarView = (AvatarView) itemView.findViewById(ResourceIds.item_selected_user_avatar);
        View itemView1 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView1, "itemView");
        this.nameView = (TextView) itemView1.findViewById(ResourceIds.item_selected_user_name);
        View itemView2 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
        // As with the other lookups, this relies on item_selected_user containing the id, or the
        // field is null and bind fails on it.
        this.removeButtonView = (ImageView) itemView2.findViewById(ResourceIds.item_selected_user_remove_button);
    }

    @Override
    public void recycle() {
        this.avatarView.clear();
    }

    @Override
    public void bind(PickedUserItem pickedUserItem) {
        Intrinsics.checkNotNullParameter(pickedUserItem, "item");
        // The id is stored first so that the listener set below reports this item's user.
        this.userId = pickedUserItem.id;
        // The avatar is drawn from the name and URL, with null for the two extra parameters.
        AvatarView.setAvatar(this.avatarView, pickedUserItem.name, pickedUserItem.avatarUrl, null, null, 12);
        TextView textView = this.nameView;
        Intrinsics.checkNotNullExpressionValue(textView, "titleView");
        textView.setText(pickedUserItem.name);
        ImageView imageView = this.removeButtonView;
        Intrinsics.checkNotNullExpressionValue(imageView, "removeButtonView");
        // Shows or hides the button from the same flag that decides below whether the row responds
        // to clicks.
        ViewUtils.show(imageView, pickedUserItem.showRemoveButton);
        // A listener is installed only when removal is allowed. Otherwise any listener set
        // earlier on this holder is cleared.
        if (pickedUserItem.showRemoveButton) {
            // The listener is set on the whole row, not on the button, so a tap anywhere on the
            // chip removes the user.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SelectedUserViewHolder holder = SelectedUserViewHolder.this;
                    // Both the callback and the id are read at click time, so a holder that is
                    // later rebound reports its new user.
                    l<String, Unit> listener = holder.onRemoveClick;
                    String str = holder.userId;
                    if (str != null) {
                        listener.invoke(str);
                    } else {
                        // Before any bind, userId is unset, so the click throws through
                        // Intrinsics.throwUninitializedPropertyAccessException("userId").
                        Intrinsics.throwUninitializedPropertyAccessException("userId");
                        throw null;
                    }
                }
            });
        } else {
            // Clearing the listener matters for recycled holders, which could otherwise still
            // remove a user they no longer show.
            this.itemView.setOnClickListener(null);
        }
    }
}
