/*
 * A mutable answer record, mapped by Gson, holding the answer text (verbatim), delivery and
 * moderation states, two consumer maven ids, submission and moderation timestamps, and answer,
 * intent and conversation ids. With no explicit constructor, every reference field starts null and
 * both timestamps start at 0 until set. equals, hashCode and toString all walk the ten fields in
 * declaration order, so a new field must be added to all three at the same position.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MavenAnswer {

    /**
     * Held as a primitive long, so this field and submittedTimestamp stay 0, never null, when
     * their JSON keys are absent.
     */
    @SerializedName("moderationUpdateTimestamp")
    public long moderationTimestamp;

    @SerializedName("verbatim")
    public String verbatim;

    @SerializedName("status")
    public DeliveryStatus status;

    @SerializedName("moderationStatus")
    public ModerationStatus moderationStatus;

    @SerializedName("consumerMavenId")
    public String consumerMavenId;

    @SerializedName("submittedTimestamp")
    public long submittedTimestamp;

    @SerializedName("intentConsumerMavenId")
    public String intentConsumerMavenId;

    @SerializedName("intentId")
    public String intentId;

    @SerializedName("answerId")
    public String answerId;

    @SerializedName("conversationId")
    public String conversationId;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MavenAnswer) {
                MavenAnswer mavenAnswer = (MavenAnswer) obj;
                // Timestamps are compared with == and references with Intrinsics.areEqual. status
                // is a DeliveryStatus enum, so areEqual reduces to identity for it.
                if (this.moderationTimestamp == mavenAnswer.moderationTimestamp && Intrinsics.areEqual(this.verbatim, mavenAnswer.verbatim) && Intrinsics.areEqual(this.status, mavenAnswer.status) && Intrinsics.areEqual(this.moderationStatus, mavenAnswer.moderationStatus) && Intrinsics.areEqual(this.consumerMavenId, mavenAnswer.consumerMavenId)) {
                    if (!(this.submittedTimestamp == mavenAnswer.submittedTimestamp) || !Intrinsics.areEqual(this.intentConsumerMavenId, mavenAnswer.intentConsumerMavenId) || !Intrinsics.areEqual(this.intentId, mavenAnswer.intentId) || !Intrinsics.areEqual(this.answerId, mavenAnswer.answerId) || !Intrinsics.areEqual(this.conversationId, mavenAnswer.conversationId)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int timestampHash = (Long.hashCode(this.moderationTimestamp) * 31) + 0;
        String verbatim = this.verbatim;
        int i = 0;
        int verbatimHash = (timestampHash + (verbatim != null ? verbatim.hashCode() : 0)) * 31;
        DeliveryStatus deliveryStatus = this.status;
        int statusHash = (verbatimHash + (deliveryStatus != null ? deliveryStatus.hashCode() : 0)) * 31;
        ModerationStatus moderation = this.moderationStatus;
        int moderationHash = (statusHash + (moderation != null ? moderation.hashCode() : 0)) * 31;
        String consumerMavenId = this.consumerMavenId;
        // Long.hashCode folds the 64-bit value to 32 bits as (int)(v ^ (v >>> 32)), so 1 gives 1
        // and 0 gives 0. It is added after the consumerMavenId sum is multiplied by 31, which
        // keeps the usual fold order.
        int submittedHash = ((moderationHash + (consumerMavenId != null ? consumerMavenId.hashCode() : 0)) * 31) + Long.hashCode(this.submittedTimestamp);
        String intentConsumerMavenId = this.intentConsumerMavenId;
        // This line and the next continue the same fold: each step multiplies the running total by
        // 31 and then adds the next field's hash, with a null field counting as 0.
        int intentHash = (((submittedHash * 31) + (intentConsumerMavenId != null ? intentConsumerMavenId.hashCode() : 0)) * 31) + (this.intentId != null ? this.intentId.hashCode() : 0);
        String answerId = this.answerId;
        int answerHash = ((intentHash * 31) + (answerId != null ? answerId.hashCode() : 0)) * 31;
        String conversationId = this.conversationId;
        if (conversationId != null) {
            i = conversationId.hashCode();
        }
        return answerHash + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MavenAnswer(moderationTimeStamp=");
        sb.append(this.moderationTimestamp);
        sb.append(", answer=");
        sb.append(this.verbatim);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", moderationStatus=");
        sb.append(this.moderationStatus);
        sb.append(", mavenId=");
        sb.append(this.consumerMavenId);
        sb.append(", timestamp=");
        sb.append(this.submittedTimestamp);
        sb.append(", intentMavenId=");
        sb.append(this.intentConsumerMavenId);
        sb.append(", intentId=");
        sb.append(this.intentId);
        sb.append(", id=");
        sb.append(this.answerId);
        // conversationId prints as roomId= and answerId as id=, and other labels are shortened
        // too, so log searches must use these labels.
        sb.append(", roomId=");
        sb.append(this.conversationId);
        sb.append(")");
        return sb.toString();
    }
}
