/*
 * Holds a brand's id and display name together with the AnalyticsEvent to report. Its fields are
 * final, and its equality, hash and text cover all three fields.
 */
package app.analytics.events;

import java.util.Objects;

public final class MavenEventInfo {
    public final String brandMavenId;
    public final String brandDisplayName;
    public final AnalyticsEvent reportEvent;

    public MavenEventInfo(String brandMavenId, String brandDisplayName, AnalyticsEvent reportEvent) {
        this.brandMavenId = brandMavenId;
        this.brandDisplayName = brandDisplayName;
        this.reportEvent = reportEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MavenEventInfo)) {
            return false;
        }
        MavenEventInfo other = (MavenEventInfo) o;
        // Objects.equals treats two nulls as equal, so instances with the same null fields compare
        // equal. reportEvent is compared through its own equals.
        return Objects.equals(brandMavenId, other.brandMavenId)
                && Objects.equals(brandDisplayName, other.brandDisplayName)
                && Objects.equals(reportEvent, other.reportEvent);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and each step multiplies by 31, so an instance whose fields are
        // all null hashes to 0, which agrees with equals.
        int result = brandMavenId != null ? brandMavenId.hashCode() : 0;
        result = result * 31 + (brandDisplayName != null ? brandDisplayName.hashCode() : 0);
        result = result * 31 + (reportEvent != null ? reportEvent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("MavenEventInfo(brandMavenId=").append(brandMavenId)
                .append(", brandDisplayName=").append(brandDisplayName)
                .append(", reportEvent=").append(reportEvent).append(")").toString();
    }
}
