/*
 * Immutable key of a purchase flow, built from a room id, a brand id and an EcommercePlatform,
 * with value-based equals, hashCode and toString.
 */
package app.checkout;

import app.checkout3.EcommercePlatform;
import kotlin.jvm.internal.Intrinsics;

/**
 * Identifies one purchase flow by room, brand and shop type. All three go through Intrinsics.checkNotNullParameter and
 * are compared in equals.
 */
public final class PurchaseFlowMetadata {
    public final String brandMavenId;
    public final String roomMatrixId;
    public final EcommercePlatform shopType;

    /**
     * Checks run in parameter order, so the first null argument is the one reported.
     */
    public PurchaseFlowMetadata(String roomMatrixId, String brandMavenId, EcommercePlatform shopType) {
        Intrinsics.checkNotNullParameter(roomMatrixId, "roomMatrixId");
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(shopType, "shopType");
        this.roomMatrixId = roomMatrixId;
        this.brandMavenId = brandMavenId;
        this.shopType = shopType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // shopType is compared with areEqual, so EcommercePlatform's own equals decides that
            // part.
            return (obj instanceof PurchaseFlowMetadata) && Intrinsics.areEqual(this.roomMatrixId, ((PurchaseFlowMetadata) obj).roomMatrixId) && Intrinsics.areEqual(this.brandMavenId, ((PurchaseFlowMetadata) obj).brandMavenId) && Intrinsics.areEqual(this.shopType, ((PurchaseFlowMetadata) obj).shopType);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String room = this.roomMatrixId;
        int i = 0;
        // The null guards cannot fire after the constructor checks. For example, room "A" (65) and
        // brand "B" (66) give (65 * 31 + 66) * 31 = 64511, plus the shopType hash.
        int hashCode = (room != null ? room.hashCode() : 0) * 31;
        String brand = this.brandMavenId;
        int hashCode2 = (hashCode + (brand != null ? brand.hashCode() : 0)) * 31;
        EcommercePlatform platform = this.shopType;
        if (platform != null) {
            i = platform.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Fields print in constructor order: room, then brand, then shopType through its own
        // toString.
        StringBuilder sb = new StringBuilder("PurchaseFlowMetadata(roomMatrixId=");
        sb.append(this.roomMatrixId);
        sb.append(", brandMavenId=");
        sb.append(this.brandMavenId);
        sb.append(", shopType=");
        sb.append(this.shopType);
        sb.append(")");
        return sb.toString();
    }
}
