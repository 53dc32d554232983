/*
 * Gson model for one answer in the answers feed, with each field filled from the JSON key in its
 * SerializedName. Value equality, hashing and toString all walk the same ten fields in declaration
 * order, so a field added to one of them must be added to all three.
 */
package app.checkout3;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class FeedAnswer {

    /**
     * This field is primitive, so a JSON object without this key leaves it at 0 rather than null.
     */
    @com.google.gson.annotations.SerializedName("submittedTimestamp")
    public long submittedTimestamp;
    @com.google.gson.annotations.SerializedName("verbatim")
    public String verbatim;
    @com.google.gson.annotations.SerializedName("productQuestionVerbatim")
    public String productQuestionVerbatim;
    @com.google.gson.annotations.SerializedName("intentId")
    public String intentId;
    @com.google.gson.annotations.SerializedName("answerId")
    public String answerId;
    @com.google.gson.annotations.SerializedName("conversationId")
    public String conversationId;
    @com.google.gson.annotations.SerializedName("type")
    public AnswerType type;
    @com.google.gson.annotations.SerializedName("distance")
    public String distance;
    /**
     * These two are boxed Long values, so unlike submittedTimestamp they stay null when the key is
     * absent.
     */
    @com.google.gson.annotations.SerializedName("thankTimestamp")
    public Long thankTimestamp;
    @com.google.gson.annotations.SerializedName("inviteTimestamp")
    public Long inviteTimestamp;

    /**
     * Ten-field comparison. The primitive submittedTimestamp is compared with ==, and the rest go
     * through Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedAnswer) {
                FeedAnswer feedAnswer = (FeedAnswer) obj;
                if (this.submittedTimestamp == feedAnswer.submittedTimestamp && Intrinsics.areEqual(this.verbatim, feedAnswer.verbatim) && Intrinsics.areEqual(this.productQuestionVerbatim, feedAnswer.productQuestionVerbatim) && Intrinsics.areEqual(this.intentId, feedAnswer.intentId) && Intrinsics.areEqual(this.answerId, feedAnswer.answerId) && Intrinsics.areEqual(this.conversationId, feedAnswer.conversationId) && Intrinsics.areEqual(this.type, feedAnswer.type) && Intrinsics.areEqual(this.distance, feedAnswer.distance) && Intrinsics.areEqual(this.thankTimestamp, feedAnswer.thankTimestamp) && Intrinsics.areEqual(this.inviteTimestamp, feedAnswer.inviteTimestamp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // counting as 0 and int overflow wrapping silently. Take every reference field null and
        // submittedTimestamp 0. If only thankTimestamp is set, to 1, the hash is 1 * 31 = 31. If
        // only inviteTimestamp is set, to 5, the hash is 5, because the last field is added
        // without a final multiply.
        int hashCode = Long.hashCode(this.submittedTimestamp) * 31;
        String verbatim = this.verbatim;
        int lastHash = 0;
        int hashCode2 = (hashCode + (verbatim != null ? verbatim.hashCode() : 0)) * 31;
        String productQuestionVerbatim = this.productQuestionVerbatim;
        int hashCode3 = (hashCode2 + (productQuestionVerbatim != null ? productQuestionVerbatim.hashCode() : 0)) * 31;
        String intentId = this.intentId;
        int hashCode4 = (hashCode3 + (intentId != null ? intentId.hashCode() : 0)) * 31;
        String answerId = this.answerId;
        int hashCode5 = (hashCode4 + (answerId != null ? answerId.hashCode() : 0)) * 31;
        String conversationId = this.conversationId;
        int hashCode6 = (hashCode5 + (conversationId != null ? conversationId.hashCode() : 0)) * 31;
        AnswerType answerType = this.type;
        int hashCode7 = (hashCode6 + (answerType != null ? answerType.hashCode() : 0)) * 31;
        String distance = this.distance;
        int hashCode8 = (hashCode7 + (distance != null ? distance.hashCode() : 0)) * 31;
        Long thankTimestamp = this.thankTimestamp;
        int hashCode9 = (hashCode8 + (thankTimestamp != null ? thankTimestamp.hashCode() : 0)) * 31;
        Long inviteTimestamp = this.inviteTimestamp;
        if (inviteTimestamp != null) {
            lastHash = inviteTimestamp.hashCode();
        }
        return hashCode9 + lastHash;
    }

    public String toString() {
        StringBuilder sb = a.z("FeedAnswer(submittedTimestamp=");
        sb.append(this.submittedTimestamp);
        sb.append(", verbatim=");
        sb.append(this.verbatim);
        sb.append(", productQuestionVerbatim=");
        sb.append(this.productQuestionVerbatim);
        sb.append(", intentId=");
        sb.append(this.intentId);
        sb.append(", answerId=");
        sb.append(this.answerId);
        // conversationId is printed under the label roomId, so search log output for that label.
        sb.append(", roomId=");
        sb.append(this.conversationId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", thankTimestamp=");
        sb.append(this.thankTimestamp);
        sb.append(", inviteTimestamp=");
        sb.append(this.inviteTimestamp);
        sb.append(")");
        return sb.toString();
    }
}
