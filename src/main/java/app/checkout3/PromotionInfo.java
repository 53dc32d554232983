/*
 * A mutable promotion descriptor, mapped by Gson, that links a conversation id to a campaign's
 * type and id. It has no explicit constructor, so its fields stay null until set. equals and
 * hashCode treat two null fields as equal and give a null field the hash 0.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionInfo {

    @SerializedName("conversationId")
    public String conversationId;

    @SerializedName("type")
    public String campaignType;

    @SerializedName("id")
    public String campaignId;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PromotionInfo) {
                PromotionInfo promotionInfo = (PromotionInfo) obj;
                if (Intrinsics.areEqual(this.conversationId, promotionInfo.conversationId) && Intrinsics.areEqual(this.campaignType, promotionInfo.campaignType) && Intrinsics.areEqual(this.campaignId, promotionInfo.campaignId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String conversationId = this.conversationId;
        int i = 0;
        // With only conversationId set, the result is conversationId.hashCode() * 31 * 31, since
        // the other two fields add 0.
        int conversationHash = (conversationId != null ? conversationId.hashCode() : 0) * 31;
        String campaignType = this.campaignType;
        int typeHash = (conversationHash + (campaignType != null ? campaignType.hashCode() : 0)) * 31;
        String campaignId = this.campaignId;
        if (campaignId != null) {
            i = campaignId.hashCode();
        }
        return typeHash + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PromotionInfo(conversationId=");
        sb.append(this.conversationId);
        sb.append(", campaignType=");
        sb.append(this.campaignType);
        sb.append(", campaignId=");
        sb.append(this.campaignId);
        sb.append(")");
        return sb.toString();
    }
}
