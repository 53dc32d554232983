/*
 * Turns a zipped share request into a share analytics report followed by the shared product data.
 * It builds a share title from the product title and the selected variant's resolved option names.
 * It then reports a ShareProductWithFriendEvent for the brand through the presenter's business
 * event reporter. Finally, via andThen, it chains a SharedProductData holding the brand id,
 * product id and variant product id.
 */
package app.productdetails;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.BusinessEventReporter;
import app.analytics.events.MavenEventInfo;
import app.checkout3.ProductEntryPoint;
import app.checkout3.SharedProductData;
import app.user.profile.Contact.Member;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductReportMapper<T, R> implements Function<ShareProductZip, Object> {
    public final ProductDetailsPresenter presenter;

    public ProductReportMapper(ProductDetailsPresenter productDetailsPresenter) {
        this.presenter = productDetailsPresenter;
    }

    @Override
    public Object apply(ShareProductZip shareProductZip) {
        Intrinsics.checkNotNullParameter(shareProductZip, "it");
        VariantTrie variantTrie = shareProductZip.variantTrie;
        List list = shareProductZip.selectedVariant.optionValues;
        // A variant with null option values is treated as having none, which leaves the names
        // string empty.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The nodes resolved from the trie are joined with ", " and no item limit; for example,
        // names A and B give "A, B".
        String optionNames = CollectionsKt.joinToString(variantTrie.resolveNodes(list), ", ", "", "", -1, "...", VariantOptionIdFunction.INSTANCE);
        // A blank names string leaves the plain title; otherwise a title Shirt with names "A, B"
        // becomes "Shirt - A, B".
        String shareTitle = StringsKt.isBlank(optionNames) ? shareProductZip.productData.title : shareProductZip.productData.title + " - " + optionNames;
        String productTitle = shareProductZip.productData.title;
        Member member = shareProductZip.brand;
        String brandMavenId = member.mavenId;
        String brandDisplayName = member.name;
        BusinessEventReporter businessEventReporter = this.presenter.mavenEventReporter;
        AnalyticsEvent.ShareProductWithFriendEvent shareProductWithFriendEvent = new AnalyticsEvent.ShareProductWithFriendEvent(null, shareProductZip.productData.id, shareProductZip.selectedVariant.productId, shareTitle, productTitle, optionNames, ProductEntryPoint.PRODUCT_DETAILS, 1);
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(brandDisplayName, "brandDisplayName");
        Intrinsics.checkNotNullParameter(shareProductWithFriendEvent, "reportEvent");
        return businessEventReporter.reportShareProductWithFriend(new MavenEventInfo(brandMavenId, brandDisplayName, shareProductWithFriendEvent)).andThen(e0.b.t.o(new SharedProductData(shareProductZip.brand.mavenId, shareProductZip.productData.id, shareProductZip.selectedVariant.productId)));
    }
}
