/*
 * Binds one room member row from a MemberItem: the avatar, the name, the divider and the admin
 * label. A click anywhere on the row reports the bound member's id to the callback supplied by the
 * adapter. The holder keeps the id of the item it last bound, so a recycled holder reports its new
 * member.
 */
package app.room.info2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.AvatarView;

import app.resources.ids.ResourceIds;
import app.common.util.Item;
import app.room.info2.ListItem.MemberItem;
import app.view.layout.BaseViewHolder;
import app.view.layout.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MemberViewHolder extends BaseViewHolder<Item> {
    public final AvatarView avatarView;
    public final TextView titleView;
    public final View dividerView;
    public final TextView adminView;
    /**
     * Set on every bind and read only when the row is clicked, so a click before the first bind
     * would pass null to the callback.
     */
    public String userMatrixId;

    public MemberViewHolder(LayoutInflater layoutInflater,
                            ViewGroup parent,
                            final Function1<? super String, Unit> onMemberClickListener) {
        super(layoutInflater, parent, R.layout.item_user);
        avatarView = itemView.findViewById(ResourceIds.item_user_avatar);
        titleView = itemView.findViewById(ResourceIds.item_user_title);
        dividerView = itemView.findViewById(ResourceIds.item_user_divider);
        adminView = itemView.findViewById(ResourceIds.item_user_admin);
        // The listener is attached once per holder, not once per bind, and it reads userMatrixId
        // at click time instead of capturing a value.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onMemberClickListener.invoke(userMatrixId);
            }
        });
    }

    /**
     * Missing or blank initials, whether empty or only whitespace, fall back to the member's name for the
     * avatar.
     */
    @Override public void bind(Item item) {
        // The cast throws ClassCastException for any other item, so the adapter must route only
        // MEMBER rows here.
        MemberItem memberItem = (MemberItem) item;
        userMatrixId = memberItem.matrixId;

        // Mask 12 leaves the last two arguments at their defaults
        AvatarView.setAvatar(avatarView, memberItem.initials != null && !StringsKt.isBlank(memberItem.initials)?
                     memberItem.initials : memberItem.name, memberItem.avatarUrl, null, null, 12);

        titleView.setText(memberItem.name);
        ViewUtils.show(dividerView, memberItem.showDivider);
        ViewUtils.show(adminView, memberItem.isAdmin);
    }

    /**
     * Only the avatar is reset here, because the next bind overwrites the title, the divider and
     * the admin label.
     */
    @Override public void recycle() {
        avatarView.clear();
    }
}
