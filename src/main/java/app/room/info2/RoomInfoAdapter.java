/*
 * Drives the room-info list, whose rows are one of three kinds: a header, a participants header or
 * a member. getItemViewType maps each ListItem subtype to a RoomInfoViewType ordinal.
 * onCreateViewHolder turns that ordinal back into the matching holder and gives it the one
 * callback it needs. onBindViewHolder passes the item at that position to the holder's bind.
 */
package app.room.info2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.NoWhenBranchMatchedException;

import app.common.util.Item;
import app.room.info2.ListItem.MemberItem;
import app.room.info2.ListItem.ParticipantsHeaderItem;
import app.room.info2.ListItem.HeaderItem;
import app.view.layout.BaseViewHolder;
import app.view.layout.RecyclerAdapterBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RoomInfoAdapter extends RecyclerAdapterBase {
    public final LayoutInflater layoutInflater;
    public final Function1<String, Unit> onMemberClickListener;
    public final Function0<Unit> addParticipantsClickListener;
    public final Function1<Boolean, Unit> descriptionExpandedListener;

    public RoomInfoAdapter(LayoutInflater layoutInflater,
                           Function1<? super String, Unit> onMemberClickListener,
                           Function0<Unit> addParticipantsClickListener,
                           Function1<? super Boolean, Unit> descriptionExpandedListener) {
        this.layoutInflater = layoutInflater;
        // These unchecked casts narrow the wildcard types; the holders call these functions only
        // with a String or a Boolean.
        this.onMemberClickListener = (Function1<String, Unit>) onMemberClickListener;
        this.addParticipantsClickListener = addParticipantsClickListener;
        this.descriptionExpandedListener = (Function1<Boolean, Unit>) descriptionExpandedListener;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType must be an ordinal from getItemViewType. For example, a MemberItem yields
        // MEMBER.ordinal() 2, values()[2] is MEMBER, and a MemberViewHolder is built. An index
        // outside 0 to 2 throws ArrayIndexOutOfBoundsException before the switch is reached.
        switch (RoomInfoViewType.values()[viewType]) {
            case HEADER:
                return new RoomInfoHeaderViewHolder(layoutInflater, parent,
                                                    descriptionExpandedListener);
            case PARTICIPANTS_HEADER:
                return new ParticipantsHeaderViewHolder(layoutInflater, parent,
                                                        addParticipantsClickListener);
            case MEMBER:
                return new MemberViewHolder(layoutInflater, parent, onMemberClickListener);

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each holder casts the item to its own subtype in bind, so the item at this position must be
     * the kind that chose the holder's view type.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bind((Item) getItem(position));
    }

    @Override public int getItemViewType(int position) {
        // The cast throws ClassCastException for an item that is not a ListItem; a ListItem of any
        // other subtype reaches the IllegalArgumentException below.
        ListItem item = (ListItem) getItem(position);
        if (item instanceof HeaderItem) return RoomInfoViewType.HEADER.ordinal();
        else if (item instanceof ParticipantsHeaderItem)
            return RoomInfoViewType.PARTICIPANTS_HEADER.ordinal();
        else if (item instanceof MemberItem) return RoomInfoViewType.MEMBER.ordinal();
        else throw new IllegalArgumentException(getItem(position) + " is not supported");
    }
}
