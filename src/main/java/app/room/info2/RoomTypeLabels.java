/*
 * Maps a RoomType to the title and leave-button string resources for the room info screen,
 * choosing by ordinal: 1 gives the intent strings, 2 the group strings.
 */
package app.room.info2;

import app.message.source.room.RoomType;
import com.evdedex.maven.android.R;

import kotlin.NoWhenBranchMatchedException;

public final class RoomTypeLabels<T, R> implements e0.b.b0.i {
    public static final RoomTypeLabels INSTANCE = new RoomTypeLabels<>();

    public RoomTypeLabels() {
    }

    @Override
    public Object apply(Object obj) {
        RoomType it = (RoomType) obj;
        int ordinal = it.ordinal();
        // Ordinals 0 and 3 throw IllegalStateException naming the type, and any other throws
        // NoWhenBranchMatchedException; because the choice uses ordinal, reordering RoomType's
        // constants changes which labels a type gets.
        if (ordinal != 0 && ordinal != 3) {
            if (ordinal == 1) {
                return new RoomInfoItem.RoomTypeTextItem(com.evdedex.maven.android.R.string.room_info_intent_title, com.evdedex.maven.android.R.string.room_info_leave_intent);
            }
            if (ordinal == 2) {
                return new RoomInfoItem.RoomTypeTextItem(com.evdedex.maven.android.R.string.room_info_group_title, com.evdedex.maven.android.R.string.room_info_leave_group);
            }
            throw new NoWhenBranchMatchedException();
        }
        throw new IllegalStateException("Should not render for type: " + it);
    }
}
