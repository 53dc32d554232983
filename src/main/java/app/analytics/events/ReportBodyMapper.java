/*
 * Contract for building a ReportBodyInfo from its four parts and for turning one into a
 * ReportEvent.
 */
package app.analytics.events;

import app.checkout3.ReportEvent;

public interface ReportBodyMapper {

    ReportBodyInfo createReportBodyInfo(
        String brandMavenId,
        String brandDisplayName,
        String consumerMavenId,
        AnalyticsEvent reportEvent
    );

    ReportEvent mapReportBody(ReportBodyInfo reportBodyInfo);
}
