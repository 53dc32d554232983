/*
 * Turns a ReportBodyInfo into the ReportEvent subtype that matches its AnalyticsEvent.
 * mapReportBody picks the subtype with instanceof checks and builds the shared parts through two
 * helpers. createEventInfo puts the consumer id and the event type into a header, and
 * createItemInfo builds a product line item. Brand details come from the info's brand id and name
 * in every branch except AppVisitEvent, which yields a header-only event.
 */
package app.analytics.events;

import app.checkout3.MavenReportBrandDetails;
import app.checkout3.MavenReportCommonHeader;
import app.checkout3.MavenReportLineItem;
import app.checkout3.MavenReportUserDetails;
import app.checkout3.ProductEntryPoint;
import app.checkout3.ReportEvent;

import kotlin.NoWhenBranchMatchedException;

public final class ReportBodyMapperImpl implements ReportBodyMapper {

    @Override
    public ReportBodyInfo createReportBodyInfo(
        String brandMavenId,
        String brandDisplayName,
        String currentUserMavenId,
        AnalyticsEvent reportEvent
    ) {
        // Passes the arguments straight through, storing currentUserMavenId as consumerMavenId.
        return new ReportBodyInfo(
            brandMavenId,
            brandDisplayName,
            currentUserMavenId,
            reportEvent
        );
    }

    @Override
    public ReportEvent mapReportBody(ReportBodyInfo reportBodyMapperInfo) {

        // A null info throws here. A null event matches no branch and ends in
        // NoWhenBranchMatchedException.
        AnalyticsEvent reportEvent = reportBodyMapperInfo.reportEvent;
        ReportEvent result;
        // Branches on the runtime type of the event, and each cast below relies on the instanceof
        // check just above it.
        if (reportEvent instanceof AnalyticsEvent.AskEvent) {
            MavenReportBrandDetails brandDetails = new MavenReportBrandDetails(
                reportBodyMapperInfo.brandMavenId,
                reportBodyMapperInfo.brandDisplayName
            );
            MavenReportCommonHeader header = createEventInfo(reportBodyMapperInfo.consumerMavenId, reportBodyMapperInfo.reportEvent.eventType);
            AnalyticsEvent.AskEvent askEvent = (AnalyticsEvent.AskEvent) reportBodyMapperInfo.reportEvent;
            // The event's label fills the line item's variant title slot.
            MavenReportLineItem productLineItem = createItemInfo(
                askEvent.productId,
                askEvent.variantId,
                askEvent.name,
                askEvent.title,
                askEvent.label
            );
            result = new ReportEvent.BrandEvent.ProductViewEvent(header, brandDetails, productLineItem);
        } else if (reportEvent instanceof AnalyticsEvent.CatalogEvent) {
            MavenReportBrandDetails brandDetails = new MavenReportBrandDetails(
                reportBodyMapperInfo.brandMavenId,
                reportBodyMapperInfo.brandDisplayName
            );
            MavenReportCommonHeader header = createEventInfo(reportBodyMapperInfo.consumerMavenId, reportBodyMapperInfo.reportEvent.eventType);
            // Catalog events use only the header and brand details, and no line item is built.
            result = new ReportEvent.BrandEvent.BrandOnlyEvent(header, brandDetails);
        } else if (reportEvent instanceof AnalyticsEvent.ProductClickEvent) {
            MavenReportBrandDetails brandDetails = new MavenReportBrandDetails(
                reportBodyMapperInfo.brandMavenId,
                reportBodyMapperInfo.brandDisplayName
            );
            MavenReportCommonHeader header = createEventInfo(reportBodyMapperInfo.consumerMavenId, reportBodyMapperInfo.reportEvent.eventType);
            AnalyticsEvent.ProductClickEvent productClickEvent = (AnalyticsEvent.ProductClickEvent) reportBodyMapperInfo.reportEvent;
            // Built the same way as for AskEvent, from the click's product fields and label, but
            // wrapped as ProductSelectEvent.
            MavenReportLineItem productLineItem = createItemInfo(
                productClickEvent.productId,
                productClickEvent.variantId,
                productClickEvent.name,
                productClickEvent.title,
                productClickEvent.label
            );
            result = new ReportEvent.BrandEvent.ProductSelectEvent(header, brandDetails, productLineItem);
        } else if (reportEvent instanceof AnalyticsEvent.CheckoutEvent) {
            MavenReportBrandDetails brandDetails = new MavenReportBrandDetails(
                reportBodyMapperInfo.brandMavenId,
                reportBodyMapperInfo.brandDisplayName
            );
            MavenReportCommonHeader header = createEventInfo(reportBodyMapperInfo.consumerMavenId, reportBodyMapperInfo.reportEvent.eventType);
            AnalyticsEvent.CheckoutEvent checkoutEvent = (AnalyticsEvent.CheckoutEvent) reportBodyMapperInfo.reportEvent;
            // Price and currency symbol are copied as they are, with no line item, and the symbol
            // is passed as the currencyType argument.
            double amount = checkoutEvent.price;
            String currencyType = checkoutEvent.currencySymbol;
            result = new ReportEvent.BrandEvent.PriceEvent(header, brandDetails, amount, currencyType);
        } else if (reportEvent instanceof AnalyticsEvent.AppVisitEvent) {
            // App visits carry no brand details, so only the header built from the consumer id and
            // event type is sent.
            MavenReportCommonHeader header = createEventInfo(reportBodyMapperInfo.consumerMavenId, reportEvent.eventType);
            result = new ReportEvent.HeaderEvent(header);
        } else {
            // ShareProductWithFriendEvent is the last accepted type. Any other AnalyticsEvent
            // subtype, or null, throws.
            if (!(reportEvent instanceof AnalyticsEvent.ShareProductWithFriendEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            MavenReportBrandDetails brandDetails = new MavenReportBrandDetails(
                reportBodyMapperInfo.brandMavenId,
                reportBodyMapperInfo.brandDisplayName
            );
            MavenReportCommonHeader header = createEventInfo(reportBodyMapperInfo.consumerMavenId, reportBodyMapperInfo.reportEvent.eventType);
            AnalyticsEvent.ShareProductWithFriendEvent shareEvent = (AnalyticsEvent.ShareProductWithFriendEvent) reportBodyMapperInfo.reportEvent;
            // Here the share source, not a label, fills the variant title, and the entry point is
            // added to the event.
            MavenReportLineItem productLineItem = createItemInfo(
                shareEvent.productId,
                shareEvent.variantId,
                shareEvent.name,
                shareEvent.title,
                shareEvent.source
            );
            ProductEntryPoint entryPoint = shareEvent.entryPoint;
            result = new ReportEvent.BrandEvent.ProductEntryEvent(header, brandDetails, productLineItem, entryPoint);
        }
        return result;
    }

    /**
     * Each branch of mapReportBody that reports a product calls this, passing its label or source
     * as variantTitle.
     */
    public final MavenReportLineItem createItemInfo(
        String productId,
        String variantId,
        String name,
        String title,
        String variantTitle
    ) {
        // mask 4: the third argument keeps its default value
        return new MavenReportLineItem(productId, variantId, null, name, title, variantTitle, 4);
    }


    /**
     * Every branch of mapReportBody calls this with the info's consumerMavenId and the event's
     * eventType, so each report names the consumer and the event type.
     */
    public final MavenReportCommonHeader createEventInfo(String userId, ReportEventType eventType) {
        // masks 1 and 6: the arguments passed as null keep their default values
        return new MavenReportCommonHeader(null, eventType, new MavenReportUserDetails(userId, null, null, 6), 1);
    }


}
