/*
 * Takes a brand member and its bag. It reports the start of checkout to analytics with a summed
 * item price as text and the item count, then files a cart click with the bag's checkout total and
 * the purchase flow's product id. It returns the result of reportCartClick.
 */
package app.shoppingbag.ui;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.analytics.events.MavenEventInfo;
import app.analytics.events.AnalyticsEvent.CheckoutEvent.CartClickedEvent;
import app.user.profile.Contact;
import app.shoppingbag.ShoppingBag;
import app.shoppingbag.ShoppingBagItem;
import kotlin.jvm.internal.Intrinsics;

// Combines the brand and its bag into an analytics call and a cart click report.
public final class ShoppingBagReportCombiner<T1, T2, R> implements e0.b.b0.c {
    public final ShoppingBagViewModel viewModel;

    public ShoppingBagReportCombiner(ShoppingBagViewModel shoppingBagViewModel) {
        this.viewModel = shoppingBagViewModel;
    }

    @Override
    public Object a(Object brandObject, Object bagObject) {
        Contact.Member member = (Contact.Member) brandObject;
        ShoppingBag shoppingBag = (ShoppingBag) bagObject;
        Intrinsics.checkNotNullParameter(member, "brand");
        // Null inputs throw before either report is sent.
        Intrinsics.checkNotNullParameter(shoppingBag, "bag");
        AnalyticsTracker analytics = this.viewModel.analytics;
        String brandMavenId = this.viewModel.brandMavenId;
        String brandName = member.name;
        Iterable<ShoppingBagItem> iterable = shoppingBag.items;
        // Sums each item's price field, e.g. 5.0 and 7.5 give 12.5, which String.valueOf sends as
        // the text "12.5".
        double total = 0.0;
        for (ShoppingBagItem shoppingBagItem : iterable) {
            total += shoppingBagItem.price;
        }
        analytics.beginCheckout(brandMavenId, brandName, String.valueOf(total), shoppingBag.items.size());
        BusinessEventReporter eventReporter = this.viewModel.mavenEventReporter;
        String reportBrandMavenId = this.viewModel.brandMavenId;
        String brandDisplayName = member.name;
        // This event uses checkoutPrice.totalPrice rather than the summed prices sent to analytics
        // above, so the two reports can carry different amounts.
        CartClickedEvent cartClickedEvent = new CartClickedEvent(shoppingBag.checkoutPrice.totalPrice, this.viewModel.purchaseFlowContext.getProductId());
        Intrinsics.checkNotNullParameter(reportBrandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(brandDisplayName, "brandDisplayName");
        Intrinsics.checkNotNullParameter(cartClickedEvent, "reportEvent");
        // Unlike BagTotalReportCombiner, which returns Unit, this returns whatever reportCartClick
        // returns.
        return eventReporter.reportCartClick(new MavenEventInfo(reportBrandMavenId, brandDisplayName, cartClickedEvent));
    }
}
