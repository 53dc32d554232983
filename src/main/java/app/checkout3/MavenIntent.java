/*
 * Gson model for a submitted intent, holding its text, lifecycle status and moderation state.
 * equals, hashCode and toString each cover all nine fields in declaration order, so a new field
 * must be added to all three.
 */
package app.checkout3;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class MavenIntent {

    @com.google.gson.annotations.SerializedName("moderationUpdateTimestamp")
    public long moderationUpdateTimestamp;
    @com.google.gson.annotations.SerializedName("intentDescription")
    public String intentDescription;
    @com.google.gson.annotations.SerializedName("verbatim")
    public String verbatim;
    /**
     * Gson sets a status string that matches no SerializedName value of the enum to null.
     */
    @com.google.gson.annotations.SerializedName("status")
    public IntentStatus status;
    @com.google.gson.annotations.SerializedName("moderationStatus")
    public ModerationStatus moderationStatus;
    @com.google.gson.annotations.SerializedName("avatarUrl")
    public String avatarUrl;
    @com.google.gson.annotations.SerializedName("consumerMavenId")
    public String consumerMavenId;
    @com.google.gson.annotations.SerializedName("submittedTimestamp")
    public long submittedTimestamp;
    @com.google.gson.annotations.SerializedName("intentId")
    public String intentId;

    /**
     * The two long timestamps are compared with ==, and the other seven fields go through Intrinsics.areEqual. All
     * nine must match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MavenIntent) {
                MavenIntent mavenIntent = (MavenIntent) obj;
                if (this.moderationUpdateTimestamp == mavenIntent.moderationUpdateTimestamp && Intrinsics.areEqual(this.intentDescription, mavenIntent.intentDescription) && Intrinsics.areEqual(this.verbatim, mavenIntent.verbatim) && Intrinsics.areEqual(this.status, mavenIntent.status) && Intrinsics.areEqual(this.moderationStatus, mavenIntent.moderationStatus) && Intrinsics.areEqual(this.avatarUrl, mavenIntent.avatarUrl) && Intrinsics.areEqual(this.consumerMavenId, mavenIntent.consumerMavenId) && this.submittedTimestamp == mavenIntent.submittedTimestamp && Intrinsics.areEqual(this.intentId, mavenIntent.intentId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Polynomial hash in field order with factor 31 and null as 0, so submittedTimestamp is
        // folded in between consumerMavenId and intentId. With every other field null or 0 and
        // intentId "a", the result is just "a".hashCode(), which is 97. Enum hash codes are
        // identity-based, so a non-null status or moderationStatus makes the value differ between
        // runs, and it must not be stored.
        int hashCode = Long.hashCode(this.moderationUpdateTimestamp) * 31;
        String intentDescription = this.intentDescription;
        int lastHash = 0;
        int hashCode2 = (hashCode + (intentDescription != null ? intentDescription.hashCode() : 0)) * 31;
        String verbatim = this.verbatim;
        int hashCode3 = (hashCode2 + (verbatim != null ? verbatim.hashCode() : 0)) * 31;
        IntentStatus intentStatus = this.status;
        int hashCode4 = (hashCode3 + (intentStatus != null ? intentStatus.hashCode() : 0)) * 31;
        ModerationStatus moderationStatus = this.moderationStatus;
        int hashCode5 = (hashCode4 + (moderationStatus != null ? moderationStatus.hashCode() : 0)) * 31;
        String avatarUrl = this.avatarUrl;
        int hashCode6 = (hashCode5 + (avatarUrl != null ? avatarUrl.hashCode() : 0)) * 31;
        String consumerMavenId = this.consumerMavenId;
        int hashCode7 = (((hashCode6 + (consumerMavenId != null ? consumerMavenId.hashCode() : 0)) * 31) + Long.hashCode(this.submittedTimestamp)) * 31;
        String intentId = this.intentId;
        if (intentId != null) {
            lastHash = intentId.hashCode();
        }
        return hashCode7 + lastHash;
    }

    public String toString() {
        // The labels moderationTimeStamp, description, name, mavenId, timestamp and id print
        // moderationUpdateTimestamp, intentDescription, verbatim, consumerMavenId,
        // submittedTimestamp and intentId.
        StringBuilder sb = a.z("MavenIntent(moderationTimeStamp=");
        sb.append(this.moderationUpdateTimestamp);
        sb.append(", description=");
        sb.append(this.intentDescription);
        sb.append(", name=");
        sb.append(this.verbatim);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", moderationStatus=");
        sb.append(this.moderationStatus);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", mavenId=");
        sb.append(this.consumerMavenId);
        sb.append(", timestamp=");
        sb.append(this.submittedTimestamp);
        sb.append(", id=");
        return a.r(sb, this.intentId, ")");
    }
}
