/*
 * Request body describing an action on a conversation event, serialized by Gson under the
 * annotated field names. The constructor takes a default-argument mask that fills answerType,
 * thirdPartySource and brandMavenUid when their bits are set. equals and hashCode cover all six
 * fields in the same order, so bodies built from equal arguments are interchangeable as map keys.
 */
package app.checkout3;

import app.message.source.ActionType;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PostActionBody {
    @SerializedName("action")
    public final ActionType action;
    @SerializedName("answerType")
    public final AnswerSource answerType;
    @SerializedName("brandMavenUid")
    public final String brandMavenUid;
    @SerializedName("conversationEventId")
    public final String conversationEventId;
    @SerializedName("moderationStatus")
    public final ModerationStatus moderationStatus;
    @SerializedName("thirdPartySource")
    public final String thirdPartySource;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PostActionBody(answerType=");
        sb.append(this.answerType);
        sb.append(", moderationStatus=");
        sb.append(this.moderationStatus);
        sb.append(", conversationEventId=");
        sb.append(this.conversationEventId);
        sb.append(", action=");
        sb.append(this.action);
        // These labels differ from the JSON names: thirdPartySource prints as source and
        // brandMavenUid as brandMavenId.
        sb.append(", source=");
        sb.append(this.thirdPartySource);
        sb.append(", brandMavenId=");
        sb.append(this.brandMavenUid);
        sb.append(")");
        return sb.toString();
    }

    /**
     * A null moderationStatus adds 0 to the hash.
     */
    @Override
    public int hashCode() {
        AnswerSource answerType2 = this.answerType;
        int i = 0;
        // Standard 31-multiplier chain over the six fields in the same order as toString, where
        // every null field contributes 0.
        int hashCode = (answerType2 != null ? answerType2.hashCode() : 0) * 31;
        ModerationStatus moderationStatus2 = this.moderationStatus;
        int i2 = (hashCode + (moderationStatus2 != null ? moderationStatus2.hashCode() : 0)) * 31;
        String str = this.conversationEventId;
        int hashCode2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        ActionType actionType = this.action;
        int hashCode3 = (hashCode2 + (actionType != null ? actionType.hashCode() : 0)) * 31;
        String str2 = this.thirdPartySource;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.brandMavenUid;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PostActionBody) {
                PostActionBody postActionBody = (PostActionBody) obj;
                // Uses Intrinsics.areEqual, so matching null fields count as equal.
                if (Intrinsics.areEqual(this.answerType, postActionBody.answerType) && Intrinsics.areEqual(this.moderationStatus, postActionBody.moderationStatus) && Intrinsics.areEqual(this.conversationEventId, postActionBody.conversationEventId) && Intrinsics.areEqual(this.action, postActionBody.action) && Intrinsics.areEqual(this.thirdPartySource, postActionBody.thirdPartySource) && Intrinsics.areEqual(this.brandMavenUid, postActionBody.brandMavenUid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Mask bits: 1 defaults answerType to AnswerSource.ConsumerAnswer, 16 sets thirdPartySource to
     * null, and 32 sets brandMavenUid to null. Bits 2, 4 and 8 have no effect, so
     * moderationStatus, conversationEventId and action always come from the arguments. For
     * example, mask 49 (1+16+32) yields ConsumerAnswer with both strings null, whatever was
     * passed.
     */
    public PostActionBody(AnswerSource answerType2, ModerationStatus moderationStatus2, String str, ActionType actionType, String str2, String str3, int i) {
        answerType2 = (i & 1) != 0 ? AnswerSource.ConsumerAnswer : answerType2;
        str2 = (i & 16) != 0 ? null : str2;
        str3 = (i & 32) != 0 ? null : str3;
        this.answerType = answerType2;
        // the moderation status argument is kept as given
        this.moderationStatus = moderationStatus2;
        this.conversationEventId = str;
        this.action = actionType;
        this.thirdPartySource = str2;
        this.brandMavenUid = str3;
    }
}
