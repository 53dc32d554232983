/*
 * Immutable header shared by report events: a unique event id, its ReportEventType and the
 * MavenReportUserDetails, with value equality over all three. The constructor takes a bit mask
 * that can swap the given id for a placeholder.
 */
package app.checkout3;

import app.analytics.events.ReportEventType;
import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class MavenReportCommonHeader {

    @com.google.gson.annotations.SerializedName("eventUniqueId")
    public final String eventUniqueId;
    @com.google.gson.annotations.SerializedName("eventType")
    public final ReportEventType eventType;
    @com.google.gson.annotations.SerializedName("userDetails")
    public final MavenReportUserDetails userDetails;

    /**
     * Bit 0 of defaultsMask replaces id with "DUMMY_EVENT_ID" whatever was passed, and other bits
     * are ignored. A mask of 1 or 3 gives the placeholder, while 0 or 2 keeps id. The null check
     * runs after the swap, so a null id passes when bit 0 is set and throws otherwise.
     * reportEventType is checked under the name mavenEvent.
     */
    public MavenReportCommonHeader(String id, ReportEventType reportEventType, MavenReportUserDetails userDetails, int defaultsMask) {
        id = (defaultsMask & 1) != 0 ? "DUMMY_EVENT_ID" : id;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(reportEventType, "mavenEvent");
        Intrinsics.checkNotNullParameter(userDetails, "userDetails");
        this.eventUniqueId = id;
        this.eventType = reportEventType;
        this.userDetails = userDetails;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MavenReportCommonHeader) {
                MavenReportCommonHeader mavenReportCommonHeader = (MavenReportCommonHeader) obj;
                if (Intrinsics.areEqual(this.eventUniqueId, mavenReportCommonHeader.eventUniqueId) && Intrinsics.areEqual(this.eventType, mavenReportCommonHeader.eventType) && Intrinsics.areEqual(this.userDetails, mavenReportCommonHeader.userDetails)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String eventUniqueId = this.eventUniqueId;
        int lastHash = 0;
        // Folds the three hashes with factor 31, id first, counting null as 0.
        int hashCode = (eventUniqueId != null ? eventUniqueId.hashCode() : 0) * 31;
        ReportEventType reportEventType = this.eventType;
        int hashCode2 = (hashCode + (reportEventType != null ? reportEventType.hashCode() : 0)) * 31;
        MavenReportUserDetails userDetails = this.userDetails;
        if (userDetails != null) {
            lastHash = userDetails.hashCode();
        }
        return hashCode2 + lastHash;
    }

    public String toString() {
        // The labels id and mavenEvent print eventUniqueId and eventType.
        StringBuilder sb = a.z("MavenReportCommonHeader(id=");
        sb.append(this.eventUniqueId);
        sb.append(", mavenEvent=");
        sb.append(this.eventType);
        sb.append(", userDetails=");
        sb.append(this.userDetails);
        sb.append(")");
        return sb.toString();
    }
}
