/*
 * An immutable row model for one answer. It holds the answer id, room id and intent id, the
 * question and answer texts, and the distance string. It also holds the question, thank and invite
 * times, already formatted for display, and two expanded flags. equals and hashCode cover all
 * eleven fields, so a change in any field, including an expanded flag, makes two items unequal.
 * getPayload returns only the id.
 */
package app.myanswers;

import app.common.util.Item;
import kotlin.jvm.internal.Intrinsics;

public final class MyAnswersItem extends Item {
    public final String answerText;
    public final boolean answerIsExpanded;
    public final String body;
    public final String distanceFromUser;
    public final String id;
    public final boolean isExpanded;
    public final String intentId;
    public final String inviteTimestamp;
    public final String questionTimestamp;
    public final String roomId;
    public final String thankTimestamp;

    public MyAnswersItem(String id, String roomId, String intentId, String questionTimestamp, String body, boolean isExpanded, String distanceFromUser, String answerText, boolean answerIsExpanded, String thankTimestamp, String inviteTimestamp) {
        // The id is handed to the Item base and also kept in this class's own field.
        super(id);
        this.id = id;
        this.roomId = roomId;
        this.intentId = intentId;
        this.questionTimestamp = questionTimestamp;
        this.body = body;
        this.isExpanded = isExpanded;
        this.distanceFromUser = distanceFromUser;
        this.answerText = answerText;
        this.answerIsExpanded = answerIsExpanded;
        this.thankTimestamp = thankTimestamp;
        this.inviteTimestamp = inviteTimestamp;
    }

    /**
     * The payload is the id alone, so it stays the same when only the texts, times or expanded
     * flags change.
     */
    @Override
    public Object getPayload() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyAnswersItem)) {
            return false;
        }
        MyAnswersItem myAnswersItem = (MyAnswersItem) other;
        // Intrinsics.areEqual treats two nulls as equal, so two items with null thank or invite
        // times can still match.
        return Intrinsics.areEqual(this.id, myAnswersItem.id) && Intrinsics.areEqual(this.roomId, myAnswersItem.roomId) && Intrinsics.areEqual(this.intentId, myAnswersItem.intentId) && Intrinsics.areEqual(this.questionTimestamp, myAnswersItem.questionTimestamp) && Intrinsics.areEqual(this.body, myAnswersItem.body) && this.isExpanded == myAnswersItem.isExpanded && Intrinsics.areEqual(this.distanceFromUser, myAnswersItem.distanceFromUser) && Intrinsics.areEqual(this.answerText, myAnswersItem.answerText) && this.answerIsExpanded == myAnswersItem.answerIsExpanded && Intrinsics.areEqual(this.thankTimestamp, myAnswersItem.thankTimestamp) && Intrinsics.areEqual(this.inviteTimestamp, myAnswersItem.inviteTimestamp);
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order as h = (h + fieldHash) * 31, with null strings as
        // 0 and booleans as 1 or 0; the last field is added without a final multiply. For example,
        // if every string is null and only isExpanded is true, the 1 is added at the sixth step
        // and then multiplied by 31 five times, giving 28629151.
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.roomId;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.intentId;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.questionTimestamp;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.body;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        int i2 = this.isExpanded ? 1 : 0;
        hashCode = (hashCode + i2) * 31;
        str2 = this.distanceFromUser;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.answerText;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        i2 = this.answerIsExpanded ? 1 : 0;
        hashCode = (hashCode + i2) * 31;
        str2 = this.thankTimestamp;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.inviteTimestamp;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Prints every field, including the full question and answer texts.
        return "MyAnswersItem(id=" + this.id + ", roomId=" + this.roomId + ", intentId=" + this.intentId + ", questionTimestamp=" + this.questionTimestamp + ", body=" + this.body + ", isExpanded=" + this.isExpanded + ", distanceFromUser=" + this.distanceFromUser + ", answerText=" + this.answerText + ", answerIsExpanded=" + this.answerIsExpanded + ", thankTimestamp=" + this.thankTimestamp + ", inviteTimestamp=" + this.inviteTimestamp + ")";
    }
}
