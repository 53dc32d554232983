package app.analytics.events

import app.services.BaseMavenReportBody
import app.checkout3.EventReportApi
import io.reactivex.Completable

/**
 * Sends business analytics events tagged with the current user. Report failures never reach
 * subscribers.
 */
class BusinessEventReporter(
    private val reporterService: EventReportApi,
    private val currentUserMavenId: String,
    private val mavenReportBodyMapper: ReportBodyMapper
) {
    /**
     * Needs a ReportEvent.CartClick; any other event throws ClassCastException on call, before a
     * Completable exists, so onErrorComplete cannot catch it.
     */
    fun reportCartClick(mavenEventInfo: MavenEventInfo): Completable {

        // Throws if the mapper returns a body other than CartClickReportBody.
        val reportBody = mavenReportBodyMapper.mapReportBody(
            mavenReportBodyMapper.createReportBodyInfo(
                mavenEventInfo.brandMavenId,
                mavenEventInfo.brandDisplayName,
                currentUserMavenId,
                mavenEventInfo.reportEvent as ReportEvent.CartClick
            )
        ) as BaseMavenReportBody.BusinessMavenReportBody.CartClickReportBody

        // onErrorComplete turns request errors into completion.
        return reporterService.reportCartClick(
            reportBody,
            mavenEventInfo.reportEvent.eventType
        ).onErrorComplete()
    }

    /**
     * Needs a ReportEvent.CatalogClick; a mismatch throws on call, as in reportCartClick.
     */
    fun reportCatalogClick(mavenEventInfo: MavenEventInfo): Completable {

        val reportBody = mavenReportBodyMapper.mapReportBody(
            mavenReportBodyMapper.createReportBodyInfo(
                mavenEventInfo.brandMavenId,
                mavenEventInfo.brandDisplayName,
                currentUserMavenId,
                mavenEventInfo.reportEvent as ReportEvent.CatalogClick
            )
        ) as BaseMavenReportBody.BusinessMavenReportBody.CatalogClickReportBody

        return reporterService.reportCatalogClick(
            reportBody,
            mavenEventInfo.reportEvent.eventType
        ).onErrorComplete()
    }

    /**
     * Needs a ReportEvent.ProductClick; a mismatch throws on call.
     */
    fun reportProductClick(mavenEventInfo: MavenEventInfo): Completable {

        val reportBody = mavenReportBodyMapper.mapReportBody(
            mavenReportBodyMapper.createReportBodyInfo(
                mavenEventInfo.brandMavenId,
                mavenEventInfo.brandDisplayName,
                currentUserMavenId,
                mavenEventInfo.reportEvent as ReportEvent.ProductClick
            )
        ) as BaseMavenReportBody.BusinessMavenReportBody.ProductClickReportBody

        return reporterService.reportProductSelect(
            reportBody,
            mavenEventInfo.reportEvent.eventType
        ).onErrorComplete()
    }

    /**
     * Needs a ReportEvent.ShareProductWithFriend; a mismatch throws on call.
     */
    fun reportShareProductWithFriend(mavenEventInfo: MavenEventInfo): Completable {

        val reportBody = mavenReportBodyMapper.mapReportBody(
            mavenReportBodyMapper.createReportBodyInfo(
                mavenEventInfo.brandMavenId,
                mavenEventInfo.brandDisplayName,
                currentUserMavenId,
                mavenEventInfo.reportEvent as ReportEvent.ShareProductWithFriend
            )
        ) as BaseMavenReportBody.BusinessMavenReportBody.ProductShareMavenReportBody

        return reporterService.reportProductEntry(
            reportBody,
            mavenEventInfo.reportEvent.eventType
        ).onErrorComplete()
    }
}
