/*
 * Carries the inputs ReportBodyMapperImpl needs to build a report: the brand id and display name,
 * the consumer's id and the AnalyticsEvent. createReportBodyInfo creates it and mapReportBody
 * reads it. Its fields are final, and its equality, hash and text cover all four.
 */
package app.analytics.events;

import java.util.Objects;

public final class ReportBodyInfo {
    public final String brandMavenId;
    public final String brandDisplayName;
    /**
     * Becomes the user id in the report header built by ReportBodyMapperImpl.createEventInfo.
     */
    public final String consumerMavenId;
    public final AnalyticsEvent reportEvent;

    public ReportBodyInfo(String brandMavenId, String brandDisplayName, String consumerMavenId, AnalyticsEvent reportEvent) {
        this.brandMavenId = brandMavenId;
        this.brandDisplayName = brandDisplayName;
        this.consumerMavenId = consumerMavenId;
        this.reportEvent = reportEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportBodyInfo)) {
            return false;
        }
        ReportBodyInfo other = (ReportBodyInfo) o;
        return Objects.equals(brandMavenId, other.brandMavenId)
                && Objects.equals(brandDisplayName, other.brandDisplayName)
                && Objects.equals(consumerMavenId, other.consumerMavenId)
                && Objects.equals(reportEvent, other.reportEvent);
    }

    @Override
    public int hashCode() {
        // Combines the four fields in declaration order with factor 31, a null field counting as
        // 0. If only consumerMavenId is set, the result is its hash times 31.
        int result = brandMavenId != null ? brandMavenId.hashCode() : 0;
        result = result * 31 + (brandDisplayName != null ? brandDisplayName.hashCode() : 0);
        result = result * 31 + (consumerMavenId != null ? consumerMavenId.hashCode() : 0);
        result = result * 31 + (reportEvent != null ? reportEvent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ReportBodyInfo(brandMavenId=").append(brandMavenId)
                .append(", brandDisplayName=").append(brandDisplayName)
                .append(", consumerMavenId=").append(consumerMavenId)
                .append(", reportEvent=").append(reportEvent).append(")").toString();
    }
}
