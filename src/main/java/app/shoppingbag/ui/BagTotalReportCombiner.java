/*
 * Takes a brand member and its bag and reports a removal from the cart to analytics. The report
 * carries the view model's brand id, the member's name, a summed item price and the item count,
 * and the call returns Unit.
 */
package app.shoppingbag.ui;

import app.analytics.events.AnalyticsTracker;
import app.user.profile.Contact;
import app.shoppingbag.ShoppingBag;
import app.shoppingbag.ShoppingBagItem;
import kotlin.jvm.internal.Intrinsics;

// Combines the brand and its bag into an analytics call with the bag's total.
public final class BagTotalReportCombiner<T1, T2, R> implements e0.b.b0.c {
    public final ShoppingBagViewModel viewModel;

    public BagTotalReportCombiner(ShoppingBagViewModel shoppingBagViewModel) {
        this.viewModel = shoppingBagViewModel;
    }

    @Override
    public Object a(Object brandObject, Object bagObject) {
        Contact.Member member = (Contact.Member) brandObject;
        ShoppingBag shoppingBag = (ShoppingBag) bagObject;
        Intrinsics.checkNotNullParameter(member, "brand");
        // Both null checks run before analytics is touched, so a null input reports nothing.
        Intrinsics.checkNotNullParameter(shoppingBag, "bag");
        AnalyticsTracker analytics = this.viewModel.analytics;
        String brandMavenId = this.viewModel.brandMavenId;
        String brandName = member.name;
        Iterable<ShoppingBagItem> iterable = shoppingBag.items;
        // Adds each item's price field once, e.g. items priced 5.0 and 7.5 give a total of 12.5.
        double total = 0.0;
        for (ShoppingBagItem shoppingBagItem : iterable) {
            total += shoppingBagItem.price;
        }
        // The count is the number of entries in items, not the sum of their quantities.
        analytics.removeFromCart(brandMavenId, brandName, total, shoppingBag.items.size());
        return kotlin.Unit.INSTANCE;
    }
}
