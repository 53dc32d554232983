/*
 * An envelope, mapped by Gson, that reads a single promotionInfo object from a response. Equality,
 * hashing and toString all defer to the nested PromotionInfo, with null equal to null and hashing
 * to 0.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionInfoResponse {

    @SerializedName("promotionInfo")
    public PromotionInfo promotionInfo;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PromotionInfoResponse) {
                PromotionInfoResponse promotionInfoResponse = (PromotionInfoResponse) obj;
                if (Intrinsics.areEqual(this.promotionInfo, promotionInfoResponse.promotionInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the nested hash unchanged, so a response and its PromotionInfo hash alike.
     */
    public int hashCode() {
        PromotionInfo info = this.promotionInfo;
        if (info != null) {
            return info.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PromotionInfoResponse(promotionInfo=");
        sb.append(this.promotionInfo);
        sb.append(")");
        return sb.toString();
    }
}
