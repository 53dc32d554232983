/*
 * Builds a ShareProductWithFriendEvent for the DISCOVER_FEED entry point from the product fields
 * captured at construction. It wraps the event with the brand id and display name in a
 * MavenEventInfo, sends it through the view model's mavenEventReporter, and returns the reporter's
 * result.
 */
package app.feed;

import app.analytics.events.BusinessEventReporter;
import app.analytics.events.MavenEventInfo;
import app.analytics.events.AnalyticsEvent;
import app.checkout3.ProductEntryPoint;
import e0.b.b0.i;
import kotlin.jvm.internal.Intrinsics;
import n.z.l;

/**
 * Reports a share-product-with-friend event for one product. The incoming string is only passed to
 * Intrinsics.checkNotNullParameter and is otherwise ignored.
 */
public final class ReportProductFunction<T, R> implements i {
    public final FeedViewModel viewModel;
    /**
     * May be null; a null variant leaves the title as the bare product name.
     */
    public final String variantName;
    public final String productName;
    public final String brandMavenId;
    public final String brandDisplayName;
    public final String productId;
    public final String sourceId;

    public ReportProductFunction(FeedViewModel feedViewModel, String str, String str2, String str3, String str4, String str5, String str6) {
        this.viewModel = feedViewModel;
        this.variantName = str;
        this.productName = str2;
        this.brandMavenId = str3;
        this.brandDisplayName = str4;
        this.productId = str5;
        this.sourceId = str6;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        String str2 = this.variantName;
        // A null variant, or one for which l.i is true, yields just productName; otherwise the two
        // are joined, so Mug and Red give "Mug - Red".
        String title = str2 == null || l.i(str2) ? this.productName : this.productName + " - " + this.variantName;
        BusinessEventReporter businessEventReporter = this.viewModel.mavenEventReporter;
        String str3 = this.brandMavenId;
        String str4 = this.brandDisplayName;
        AnalyticsEvent.ShareProductWithFriendEvent shareProductWithFriendEvent = new AnalyticsEvent.ShareProductWithFriendEvent(null, this.productId, this.sourceId, title, this.productName, this.variantName, ProductEntryPoint.DISCOVER_FEED, 1);
        // The brand fields are checked only after the event is built, so a null brandMavenId or
        // brandDisplayName throws before anything is reported.
        Intrinsics.checkNotNullParameter(str3, "brandMavenId");
        Intrinsics.checkNotNullParameter(str4, "brandDisplayName");
        Intrinsics.checkNotNullParameter(shareProductWithFriendEvent, "reportEvent");
        return businessEventReporter.reportShareProductWithFriend(new MavenEventInfo(str3, str4, shareProductWithFriendEvent));
    }
}
