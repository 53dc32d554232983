/*
 * Value object holding the product, sender and optional variant ids that a product card passes on
 * when tapped. productId and senderId must be non-null and variantId may be null; equality
 * compares all three null-safely, and hashCode folds them in order as (product*31 + sender)*31 +
 * variant, with a null variant adding 0.
 */
package app.chat.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerInfo {
    public final String productId;
    public final String senderId;
    public final String variantId;

    public ListenerInfo(String productId, String senderId, String variantId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        this.productId = productId;
        this.senderId = senderId;
        this.variantId = variantId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ListenerInfo) {
                ListenerInfo listenerInfo = (ListenerInfo) obj;
                if (Intrinsics.areEqual(this.productId, listenerInfo.productId) && Intrinsics.areEqual(this.senderId, listenerInfo.senderId) && Intrinsics.areEqual(this.variantId, listenerInfo.variantId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.productId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.senderId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.variantId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // The printed label is RichMessageListenerInfo rather than the class name, so logs show
        // that prefix.
        StringBuilder sb = new StringBuilder("RichMessageListenerInfo(productId=");
        sb.append(this.productId);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(")");
        return sb.toString();
    }
}
