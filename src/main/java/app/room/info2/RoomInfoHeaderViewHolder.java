/*
 * Renders the room header row: the description with a read-more toggle, and the room image. The
 * holder keeps no expanded state of its own, because each bind takes it from the HeaderItem. A
 * toggle only reports the desired new state through the callback supplied by the adapter.
 */
package app.room.info2;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.RoomImageView;

import app.resources.ids.ResourceIds;
import app.common.util.Item;
import app.room.info2.ListItem.HeaderItem;
import app.view.layout.ActionType;
import app.view.layout.BaseViewHolder;
import app.view.layout.ImageSize;
import app.view.readmore.ReadMoreHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RoomInfoHeaderViewHolder extends BaseViewHolder<Item> {
    public final RoomImageView avatarView;
    public final TextView descriptionView;
    public final ReadMoreHelper descriptionExpander;
    /**
     * The last bound item, whose isExpanded the toggle callback reads at click time, so a toggle
     * before the first bind would throw NullPointerException.
     */
    public HeaderItem item;

    public RoomInfoHeaderViewHolder(LayoutInflater layoutInflater,
                                    ViewGroup parent,
                                    final Function1<? super Boolean, Unit> descriptionExpandedListener) {
        super(layoutInflater, parent, R.layout.room_info_header_item);
        avatarView = itemView.findViewById(ResourceIds.room_info_avatar);
        descriptionView = itemView.findViewById(ResourceIds.room_info_description);
        // Toggling the description reports the opposite of the current expanded state
        descriptionExpander = new ReadMoreHelper(200, descriptionView,
                                                 new Function0<Unit>() {
                                                     @Override public Unit invoke() {
                                                         descriptionExpandedListener.invoke(!item.isExpanded);
                                                         return Unit.INSTANCE;
                                                     }
                                                 });
    }

    @Override public void bind(Item item_) {
        HeaderItem item = (HeaderItem) item_;
        this.item = item;
        // applyToggle works on this builder and setText then shows the builder, so applyToggle
        // must run before setText.
        SpannableStringBuilder description = new SpannableStringBuilder(item.roomDescription);
        descriptionExpander.applyToggle(description, item.isExpanded);
        descriptionView.setText(description);
        // Owned rooms get ActionType.INTENT for the image and other rooms get ActionType.DEFAULT;
        // the image is always requested at ImageSize.LARGE.
        avatarView.showImage(item.avatarUrl, item.isOwned? ActionType.INTENT : ActionType.DEFAULT, ImageSize.LARGE);
    }
}
