/*
 * Action that stores, under catalog_available_ plus the room's server id, whether the catalog is
 * available for that room. The flag comes from the TooltipAvailability it was built with.
 */
package app.chat.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogAvailabilityWriter implements e0.b.b0.a {
    public final purchaseScope purchaseScope;
    public final TooltipAvailability tooltipAvailability;

    public CatalogAvailabilityWriter(purchaseScope purchasescope, TooltipAvailability tooltipAvailability) {
        this.purchaseScope = purchasescope;
        this.tooltipAvailability = tooltipAvailability;
    }

    @Override
    public final void run() {
        PreferencesStore preferencesStore = this.purchaseScope.roomViewModel.preferencesStore;
        TooltipAvailability availability = this.tooltipAvailability;
        String str = availability.roomServerId;
        boolean available = availability.isShopifyAvailable;
        // A null server id throws here, before anything is written.
        Intrinsics.checkNotNullParameter(str, "roomId");
        // commit writes synchronously, so the value is saved before run returns and a following
        // read of the same key sees it.
        preferencesStore.preferences.edit().putBoolean("catalog_available_" + str, available).commit();
    }
}
