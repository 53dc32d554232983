/*
 * Maps each Unit signal to a single Boolean that says whether the room's catalog tooltip should
 * show. It reads three preference values on every call, so later changes are picked up.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogAvailabilityMapper<T, R> implements e0.b.b0.i {
    public final roomFlowable roomFlowable;
    public final String roomId;

    public CatalogAvailabilityMapper(roomFlowable roomFlowable, String str) {
        this.roomFlowable = roomFlowable;
        this.roomId = str;
    }

    @Override
    public Object apply(Object obj) {
        // The input must be a non-null Unit; any other type throws ClassCastException.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        PreferencesStore preferencesStore = this.roomFlowable.roomViewModel.preferencesStore;
        // Example: a visit count of 1 yields false whatever the other keys hold. A count of 2,
        // with force-hide unset and the room flag true, yields true. Missing keys default to 0 and
        // false, so a fresh install yields false.
        String str = this.roomId;
        // The per-room flag is stored under catalog_available_ followed by the room id, the same
        // key CatalogAvailabilityWriter writes.
        Intrinsics.checkNotNullExpressionValue(str, "roomId");
        // True after more than one visit, unless force-hidden, when the room's catalog is available
        return e0.b.h.z(preferencesStore.preferences.getInt("KEY_BUSINESS_ROOM_NUMBER_OF_VISITS", 0) > 1
                && !preferencesStore.preferences.getBoolean("KEY_ROOM_TOOLTIP_FORCE_HIDE", false)
                && preferencesStore.preferences.getBoolean("catalog_available_" + str, false));
    }
}
