/*
 * Builds the JSON body that reports an answer's source, moderation status, conversation, event id,
 * action and delivery status, with Gson mapping each field to its key. The constructor takes a
 * flag word that picks defaults per field before the null checks run. Equality, hashing and the
 * text form cover all six fields.
 */
package app.checkout3;

import app.message.source.ActionType;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAnswerBody {
    /**
     * ActionType comes from app.message.source and is stored with no null check.
     */
    @SerializedName("action")
    public final ActionType action;
    @SerializedName("answerType")
    public final AnswerSource answerType;
    @SerializedName("conversationEventId")
    public final String conversationEventId;
    @SerializedName("conversationId")
    public final String conversationId;
    @SerializedName("moderationStatus")
    public final ModerationStatus moderationStatus;
    @SerializedName("status")
    public final DeliveryStatus status;

    // Flag bits pick the defaults: 1 sets a consumer answer, 4 clears the conversation, 32 marks it delivered.
    public UpdateAnswerBody(AnswerSource answerType, ModerationStatus moderationStatus, String conversationId, String conversationEventId, ActionType action, DeliveryStatus status, int flags) {
        // A set bit replaces answerType or status with its default; an unset bit keeps the
        // argument, which must then be non-null or the null checks below throw. For example,
        // 33 keeps conversationId, while 37 sends it as null. Bit 2 clears moderationStatus.
        AnswerSource answerType2 = (flags & 1) != 0 ? AnswerSource.ConsumerAnswer : answerType;
        // Clearing happens before any check, and conversationId itself is never checked, so a
        // cleared id is accepted and written as null.
        if ((flags & 4) != 0) {
            conversationId = null;
        }
        DeliveryStatus status2 = (flags & 32) != 0 ? DeliveryStatus.DELIVERED : status;
        Intrinsics.checkParameterIsNotNull(answerType2, "answerType");
        // conversationEventId has no flag default, so every caller must pass it non-null.
        Intrinsics.checkParameterIsNotNull(conversationEventId, "conversationEventId");
        Intrinsics.checkParameterIsNotNull(status2, "status");
        // The bit is applied at assignment after the checks; moderationStatus and action have no
        // null check, so either can end up null in the body.
        int moderationFlag = flags & 2;
        this.answerType = answerType2;
        this.moderationStatus = moderationFlag != 0 ? null : moderationStatus;
        this.conversationId = conversationId;
        this.conversationEventId = conversationEventId;
        this.action = action;
        this.status = status2;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateAnswerBody) {
                UpdateAnswerBody updateAnswerBody = (UpdateAnswerBody) other;
                // Enum and string fields compare through Intrinsics.areEqual, so a null field
                // matches only another null.
                if (Intrinsics.areEqual(this.answerType, updateAnswerBody.answerType) && Intrinsics.areEqual(this.moderationStatus, updateAnswerBody.moderationStatus) && Intrinsics.areEqual(this.conversationId, updateAnswerBody.conversationId) && Intrinsics.areEqual(this.conversationEventId, updateAnswerBody.conversationEventId) && Intrinsics.areEqual(this.action, updateAnswerBody.action) && Intrinsics.areEqual(this.status, updateAnswerBody.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds answerType, moderationStatus, conversationId, conversationEventId, action and status
     * in that order with factor 31, a null adding 0.
     */
    public int hashCode() {
        AnswerSource answerSource = this.answerType;
        int i = 0;
        int hashCode = (answerSource != null ? answerSource.hashCode() : 0) * 31;
        ModerationStatus moderationStatus = this.moderationStatus;
        int hashCode2 = (hashCode + (moderationStatus != null ? moderationStatus.hashCode() : 0)) * 31;
        String str = this.conversationId;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.conversationEventId;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        ActionType actionType = this.action;
        int hashCode5 = (hashCode4 + (actionType != null ? actionType.hashCode() : 0)) * 31;
        DeliveryStatus deliveryStatus = this.status;
        if (deliveryStatus != null) {
            i = deliveryStatus.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UpdateAnswerBody(answerType=");
        sb.append(this.answerType);
        sb.append(", moderationStatus=");
        sb.append(this.moderationStatus);
        // conversationId prints under the label roomId.
        sb.append(", roomId=");
        sb.append(this.conversationId);
        sb.append(", conversationEventId=");
        sb.append(this.conversationEventId);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
