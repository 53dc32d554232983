/*
 * Pairs an availability flag with a room server id as a value that is compared field by field.
 */
package app.chat.ui2;

import java.util.Objects;

public final class TooltipAvailability {
    public final boolean isShopifyAvailable;
    public final String roomServerId;

    public TooltipAvailability(boolean isShopifyAvailable, String roomServerId) {
        this.isShopifyAvailable = isShopifyAvailable;
        this.roomServerId = roomServerId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal when their flags match and their ids are equal or both null.
            return (obj instanceof TooltipAvailability) && this.isShopifyAvailable == ((TooltipAvailability) obj).isShopifyAvailable && Objects.equals(this.roomServerId, ((TooltipAvailability) obj).roomServerId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // true maps to 1 and false to 0. Example: true with a null id gives 1*31 + 0 = 31, while
        // false with a null id gives 0.
        int shopify = this.isShopifyAvailable ? 1 : 0;
        int result = shopify * 31;
        String str = this.roomServerId;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TooltipAvailabilityZip(isShopifyAvailable=");
        sb.append(this.isShopifyAvailable);
        sb.append(", roomServerId=");
        sb.append(this.roomServerId);
        sb.append(")");
        return sb.toString();
    }
}
