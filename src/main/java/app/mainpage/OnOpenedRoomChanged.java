/*
 * Value carrying an opened room id, which may be null, and whether a room screen is visible.
 * RoomChangedCombiner builds it from a top-screen event and a room id, and equality, hashing and
 * text all use both fields.
 */
package app.mainpage;

import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class OnOpenedRoomChanged {
    public final boolean isRoomFragmentVisible;
    public final String roomId;

    public OnOpenedRoomChanged(String roomId, boolean isRoomFragmentVisible) {
        this.roomId = roomId;
        this.isRoomFragmentVisible = isRoomFragmentVisible;
    }

    @Override
    public boolean equals(Object other) {
        // After the identity shortcut, both fields must match. roomId goes through
        // Intrinsics.areEqual, so two null ids count as equal.
        if (this != other) {
            if (other instanceof OnOpenedRoomChanged) {
                OnOpenedRoomChanged onOpenedRoomChanged = (OnOpenedRoomChanged) other;
                if (Intrinsics.areEqual(this.roomId, onOpenedRoomChanged.roomId) && this.isRoomFragmentVisible == onOpenedRoomChanged.isRoomFragmentVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        String roomId = this.roomId;
        if (roomId != null) {
            hash = roomId.hashCode();
        }
        // Example: roomId null with visible true gives 0 * 31 + 1 = 1; with visible false the hash
        // is 0.
        int result = hash * 31;
        return result + (this.isRoomFragmentVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = Outlines.builder("OnOpenedRoomChanged(roomId=");
        // A null roomId is appended as the text null.
        builder.append(this.roomId);
        builder.append(", isRoomFragmentVisible=");
        return Outlines.appendBooleanAndFinish(builder, this.isRoomFragmentVisible, ")");
    }
}
