/*
 * Immutable pair of a promotion-screen visibility flag and the latest OnOpenedRoomChanged value.
 * It is compared, hashed and printed field by field, and the constructor rejects a null room
 * change. toString labels the object ScreenInformationZip rather than by its class name, so logs
 * show that label.
 */
package e.a.a.a.event;

import app.mainpage.OnOpenedRoomChanged;

import kotlin.jvm.internal.Intrinsics;

/**
 * Zip object for the promotion screen visibility and the opened room change.
 */
public final class ScreenInfo {

    public final boolean isPromotionScreenVisible;
    public final OnOpenedRoomChanged onOpenedRoomChanged;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScreenInfo) {
                ScreenInfo screenInfo = (ScreenInfo) obj;
                return this.isPromotionScreenVisible == screenInfo.isPromotionScreenVisible && Intrinsics.areEqual(
                        this.onOpenedRoomChanged, screenInfo.onOpenedRoomChanged);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        boolean visible = this.isPromotionScreenVisible;
        if (visible) {
            visible = true;
        }
        // The flag contributes 1 or 0 before the multiply. Example: visible true with a room
        // change hashing to 5 gives 1*31 + 5 = 36, and visible false gives 0 + 5 = 5.
        int i = (visible ? 1 : 0) * 31;
        OnOpenedRoomChanged changed = this.onOpenedRoomChanged;
        return i + (changed != null ? changed.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ScreenInformationZip(isPromotionScreenVisible=");
        builder.append(this.isPromotionScreenVisible);
        builder.append(", onOpenedRoomChanged=");
        builder.append(this.onOpenedRoomChanged);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only onOpenedRoomChanged goes through Intrinsics.checkNotNullParameter, since the flag is a primitive.
     */
    public ScreenInfo(boolean isPromotionScreenVisible, OnOpenedRoomChanged onOpenedRoomChanged) {
        Intrinsics.checkNotNullParameter(onOpenedRoomChanged, "onOpenedRoomChanged");
        this.isPromotionScreenVisible = isPromotionScreenVisible;
        this.onOpenedRoomChanged = onOpenedRoomChanged;
    }
}
