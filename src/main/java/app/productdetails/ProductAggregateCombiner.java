/*
 * Combines a shopping bag and a member into one add-to-cart call on the presenter's analytics
 * tracker, tagged with the presenter's senderMavenId. It then returns Unit, so the combined value
 * carries no data.
 */
package app.productdetails;

import app.analytics.events.AnalyticsTracker;
import app.shoppingbag.ShoppingBag;
import app.shoppingbag.ShoppingBagItem;
import app.user.profile.Contact.Member;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAggregateCombiner<T1, T2, R> implements BiFunction<ShoppingBag, Member, Object> {
    public final ProductDetailsPresenter presenter;

    public ProductAggregateCombiner(ProductDetailsPresenter productDetailsPresenter) {
        this.presenter = productDetailsPresenter;
    }

    @Override
    public Object apply(ShoppingBag shoppingBag, Member member) {
        Intrinsics.checkNotNullParameter(shoppingBag, "bag");
        // The member is checked under the name "brand", and its name is reported as the brand
        // name.
        Intrinsics.checkNotNullParameter(member, "brand");
        ProductDetailsPresenter productDetailsPresenter = this.presenter;
        AnalyticsTracker analyticsTracker = productDetailsPresenter.analytics;
        String senderMavenId = productDetailsPresenter.senderMavenId;
        String brandName = member.name;
        Iterable<ShoppingBagItem> iterable = shoppingBag.items;
        // Sums the price of every item. For example, items at 10.0 and 5.5 give a total of 15.5
        // with a count of 2, and an empty bag gives 0.0 and 0.
        double total = 0.0d;
        for (ShoppingBagItem shoppingBagItem : iterable) {
            total += shoppingBagItem.price;
        }
        analyticsTracker.addToCart(senderMavenId, brandName, total, shoppingBag.items.size());
        return Unit.INSTANCE;
    }
}
