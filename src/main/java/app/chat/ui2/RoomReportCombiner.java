/*
 * Combines a preferred room id with the brand's Business contact. It reports a product click from
 * the conversation, then opens product details through PreferredRoomAction once that report
 * completes. The product data and brand id are fixed at construction, and PreferredRoomAction
 * reads them back from this object's fields.
 */
package app.chat.ui2;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.BusinessEventReporter;
import app.analytics.events.MavenEventInfo;
import app.productdetails.InitialProductData;
import app.user.profile.Contact;

import kotlin.jvm.internal.Intrinsics;

public final class RoomReportCombiner<T1, T2, R> implements e0.b.b0.c {
    public final String brandMavenId;
    public final InitialProductData room;
    public final app.chat.ui2.RoomViewModel repository;

    public RoomReportCombiner(app.chat.ui2.RoomViewModel roomViewModel, InitialProductData initialProductData, String brandMavenId) {
        this.repository = roomViewModel;
        this.room = initialProductData;
        this.brandMavenId = brandMavenId;
    }

    @Override
    public Object a(Object obj, Object obj2) {
        String preferredRoomId = (String) obj;
        Contact.Business business = (Contact.Business) obj2;
        // Both combined values must be non-null; a null throws before anything is reported or
        // opened.
        Intrinsics.checkNotNullParameter(preferredRoomId, "preferredRoomId");
        Intrinsics.checkNotNullParameter(business, "brand");
        BusinessEventReporter businessEventReporter = this.repository.mavenEventReporter;
        String productId = this.room.productId;
        String variantId = this.room.productVariantId;
        // A missing variant id is reported as "", so the event never carries null; the product
        // title fills both title arguments of the event.
        AnalyticsEvent.ProductClickEvent.ProductClickedFromConversationEvent productClickedFromConversationEvent = new AnalyticsEvent.ProductClickEvent.ProductClickedFromConversationEvent(productId, variantId == null ? "" : variantId, null, this.room.title, this.room.title, null, 36);
        String brandMavenId = this.brandMavenId;
        String brandDisplayName = business.name;
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(brandDisplayName, "brandDisplayName");
        Intrinsics.checkNotNullParameter(productClickedFromConversationEvent, "reportEvent");
        // Navigation is attached with doOnComplete, so it runs only after the report stream
        // completes and not when the report fails. Nothing is reported or opened until the
        // returned stream is subscribed.
        return businessEventReporter.reportProductClick(new MavenEventInfo(brandMavenId, brandDisplayName, productClickedFromConversationEvent)).doOnComplete(new PreferredRoomAction(this, preferredRoomId));
    }
}
