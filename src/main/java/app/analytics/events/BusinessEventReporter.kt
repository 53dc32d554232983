/*
 * Turns analytics events into typed report bodies and sends each to its own report endpoint as a
 * Completable. Every public method follows the same path. The mapper builds a body info from the
 * event's brand id, brand display name, the reporter's user id and the event, then maps it to a
 * body. The method casts that body to the one subtype its endpoint takes and sends it with the
 * event's type. Errors from the send complete silently, while cast failures are thrown at call
 * time.
 */
package app.analytics.events

import app.checkout3.EventReportApi
import app.checkout3.ReportEvent
import io.reactivex.Completable

/**
 * currentUserMavenId is fixed at construction, so one reporter puts the same user id into every
 * body it builds.
 */
class BusinessEventReporter(
    private val reporterService: EventReportApi,
    private val currentUserMavenId: String,
    private val mavenReportBodyMapper: ReportBodyMapper
) {
    /**
     * Needs a CheckoutEvent; any other event throws ClassCastException on call, before a
     * Completable exists, so onErrorComplete cannot catch it.
     */
    fun reportCartClick(mavenEventInfo: MavenEventInfo): Completable {

        // Throws if the mapper returns a body other than PriceEvent.
        val reportBody = mavenReportBodyMapper.mapReportBody(
            mavenReportBodyMapper.createReportBodyInfo(
                mavenEventInfo.brandMavenId,
                mavenEventInfo.brandDisplayName,
                currentUserMavenId,
                mavenEventInfo.reportEvent as AnalyticsEvent.CheckoutEvent
            )
        ) as ReportEvent.BrandEvent.PriceEvent

        // onErrorComplete turns any failure of the report call into completion, so subscribers
        // never see a failed report; only exceptions thrown before this line reach the caller.
        return reporterService.reportPrice(
            reportBody,
            mavenEventInfo.reportEvent.eventType
        ).onErrorComplete()
    }

    /**
     * Needs a CatalogEvent; a mismatch throws on call, as in reportCartClick.
     */
    fun reportCatalogClick(mavenEventInfo: MavenEventInfo): Completable {

        // The mapper must turn a CatalogEvent into a BrandOnlyEvent; any other body type makes the
        // cast throw before anything is sent.
        val reportBody = mavenReportBodyMapper.mapReportBody(
            mavenReportBodyMapper.createReportBodyInfo(
                mavenEventInfo.brandMavenId,
                mavenEventInfo.brandDisplayName,
                currentUserMavenId,
                mavenEventInfo.reportEvent as AnalyticsEvent.CatalogEvent
            )
        ) as ReportEvent.BrandEvent.BrandOnlyEvent

        // Catalog clicks go to reportBrandEvent, the only endpoint here that takes a body with
        // brand fields alone.
        return reporterService.reportBrandEvent(
            reportBody,
            mavenEventInfo.reportEvent.eventType
        ).onErrorComplete()
    }

    /**
     * Needs a ProductClickEvent; a mismatch throws on call.
     */
    fun reportProductClick(mavenEventInfo: MavenEventInfo): Completable {

        // A ProductClickEvent must map to a ProductSelectEvent body, which is sent through
        // reportProductSelect.
        val reportBody = mavenReportBodyMapper.mapReportBody(
            mavenReportBodyMapper.createReportBodyInfo(
                mavenEventInfo.brandMavenId,
                mavenEventInfo.brandDisplayName,
                currentUserMavenId,
                mavenEventInfo.reportEvent as AnalyticsEvent.ProductClickEvent
            )
        ) as ReportEvent.BrandEvent.ProductSelectEvent

        return reporterService.reportProductSelect(
            reportBody,
            mavenEventInfo.reportEvent.eventType
        ).onErrorComplete()
    }

    /**
     * Needs a ShareProductWithFriendEvent; a mismatch throws on call.
     */
    fun reportShareProductWithFriend(mavenEventInfo: MavenEventInfo): Completable {

        // A ShareProductWithFriendEvent must map to a ProductEntryEvent body, and
        // reportProductEntry sends it.
        val reportBody = mavenReportBodyMapper.mapReportBody(
            mavenReportBodyMapper.createReportBodyInfo(
                mavenEventInfo.brandMavenId,
                mavenEventInfo.brandDisplayName,
                currentUserMavenId,
                mavenEventInfo.reportEvent as AnalyticsEvent.ShareProductWithFriendEvent
            )
        ) as ReportEvent.BrandEvent.ProductEntryEvent

        return reporterService.reportProductEntry(
            reportBody,
            mavenEventInfo.reportEvent.eventType
        ).onErrorComplete()
    }

    /**
     * Needs an AskEvent; a mismatch throws on call.
     */
    fun reportAskEvent(mavenEventInfo: MavenEventInfo): Completable {

        // An AskEvent is paired with a ProductViewEvent body and goes out through
        // reportProductView, so changing the mapper's output type for AskEvent breaks this cast.
        val reportBody = mavenReportBodyMapper.mapReportBody(
            mavenReportBodyMapper.createReportBodyInfo(
                mavenEventInfo.brandMavenId,
                mavenEventInfo.brandDisplayName,
                currentUserMavenId,
                mavenEventInfo.reportEvent as AnalyticsEvent.AskEvent
            )
        ) as ReportEvent.BrandEvent.ProductViewEvent

        return reporterService.reportProductView(
            reportBody,
            mavenEventInfo.reportEvent.eventType
        ).onErrorComplete()
    }
}
