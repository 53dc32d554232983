/*
 * Holds a campaign's id, conversationId and type as Gson reads them from JSON, with value equality
 * and hashing over all three fields.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Campaign {
    @SerializedName("id")
    public String id;
    @SerializedName("conversationId")
    public String conversationId;
    @SerializedName("type")
    public String type;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Campaign) {
                Campaign campaign = (Campaign) other;
                // Two campaigns match only when conversationId, id and type are each equal, two
                // nulls counting as equal.
                if (Intrinsics.areEqual(this.conversationId, campaign.conversationId) && Intrinsics.areEqual(this.id, campaign.id) && Intrinsics.areEqual(this.type, campaign.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes conversationId, id and type in that order with factor 31, a null adding 0, so a
     * campaign with all three fields null hashes to 0.
     */
    public int hashCode() {
        String str = this.conversationId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.id;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.type;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        // conversationId prints under the label roomId, not under its field name.
        StringBuilder sb = new StringBuilder("Campaign(roomId=");
        sb.append(this.conversationId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
