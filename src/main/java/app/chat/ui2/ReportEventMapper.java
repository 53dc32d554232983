/*
 * Maps the brand contact to a chain that first reports a share-product-with-friend analytics event
 * and then yields one SharedProductData for the brand's mavenId and the captured product and
 * variant ids. The event carries the product and variant, a title built from source and subtitle,
 * both raw values and the AUTO_MESSAGE entry point. It is tagged with the brand's mavenId and
 * name.
 */
package app.chat.ui2;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.BusinessEventReporter;
import app.analytics.events.MavenEventInfo;
import app.checkout3.ProductEntryPoint;
import app.checkout3.SharedProductData;
import app.user.profile.Contact;

import kotlin.jvm.internal.Intrinsics;

public final class ReportEventMapper<T, R> implements e0.b.b0.i {
    public final String $productId;
    public final String $source;
    public final String $subtitle;
    public final String $variantId;
    public final RoomViewModel this$0;

    public ReportEventMapper(RoomViewModel roomViewModel, String str, String str2, String str3, String str4) {
        this.this$0 = roomViewModel;
        this.$subtitle = str;
        this.$source = str2;
        this.$productId = str3;
        this.$variantId = str4;
    }

    @Override
    public Object apply(Object obj) {
        Contact.Business business = (Contact.Business) obj;
        Intrinsics.checkNotNullParameter(business, "it");
        // Example: source Home with subtitle Sale gives the title Home - Sale, while a null
        // subtitle gives just Home.
        String subtitle = this.$subtitle;
        // Without a subtitle only the source is used
        String title = (subtitle == null || n.z.l.i(subtitle)) ? this.$source : this.$source + " - " + this.$subtitle;
        BusinessEventReporter eventReporter = this.this$0.mavenEventReporter;
        String brandMavenId = business.mavenId;
        String brandDisplayName = business.name;
        // source and subtitle are passed separately as well as inside the combined title.
        AnalyticsEvent reportEvent = new AnalyticsEvent.ShareProductWithFriendEvent(null, this.$productId, this.$variantId, title, this.$source, this.$subtitle, ProductEntryPoint.AUTO_MESSAGE, 1);
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(brandDisplayName, "brandDisplayName");
        Intrinsics.checkNotNullParameter(reportEvent, "reportEvent");
        // The SharedProductData is chained after the report with andThen, so it comes after the
        // report rather than alongside it.
        return eventReporter.reportShareProductWithFriend(new MavenEventInfo(brandMavenId, brandDisplayName, reportEvent))
                .andThen(e0.b.t.o(new SharedProductData(business.mavenId, this.$productId, this.$variantId)));
    }
}
