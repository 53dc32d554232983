/*
 * Turns a variant trie, the selected variant, the product and the brand member into two presenter
 * calls: a buy-now analytics call and a product-click report. The selected variant's option values
 * are resolved against the trie into a label string that becomes part of the event. The return
 * value is whatever reportProductClick returns.
 */
package app.productdetails;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.MavenEventInfo;
import app.checkout3.OptionValue;
import app.checkout3.ProductData;
import app.checkout3.ProductVariant;
import app.user.profile.Contact;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShareProductCombiner<T1, T2, T3, T4, R> implements e0.b.b0.g {
    public final ShareCompletionFunction shareCompletionFunction;

    public ShareProductCombiner(ShareCompletionFunction shareCompletionFunction) {
        this.shareCompletionFunction = shareCompletionFunction;
    }

    @Override
    public Object a(Object trieObj, Object variantObj, Object productObj, Object brandObj) {
        VariantTrie variantTrie = (VariantTrie) trieObj;
        ProductVariant productVariant = (ProductVariant) variantObj;
        ProductData productData = (ProductData) productObj;
        Contact.Member member = (Contact.Member) brandObj;
        Intrinsics.checkNotNullParameter(variantTrie, "trie");
        Intrinsics.checkNotNullParameter(productVariant, "selected");
        Intrinsics.checkNotNullParameter(productData, "product");
        Intrinsics.checkNotNullParameter(member, "brand");
        ProductDetailsPresenter productDetailsPresenter = this.shareCompletionFunction.productViewModel;
        if (productDetailsPresenter != null) {
            // A variant with null optionValues is resolved as n.r.m.f instead.
            List<OptionValue> list = productVariant.optionValues;
            if (list == null) {
                list = n.r.m.f;
            }
            String optionLabels = n.r.f.t(variantTrie.resolveNodes(list), ", ", null, null, 0, null, OptionLabelSelector.INSTANCE, 30);
            // buyNow is called before the click event is built, so it has already fired if
            // building the event throws.
            productDetailsPresenter.analytics.buyNow(member.mavenId, member.name, productVariant.price);
            // The event carries both the productId the screen opened with and the selected
            // variant's productId. If n.z.l.i is true for optionLabels, the display name is the
            // title alone; otherwise it is the title, " - " and the labels.
            return productDetailsPresenter.mavenEventReporter.reportProductClick(new MavenEventInfo(member.mavenId, member.name, new AnalyticsEvent.ProductClickEvent.BuyNowClickedEvent(productDetailsPresenter.initialProductData.productId, productVariant.productId, null, n.z.l.i(optionLabels) ? productData.title : a.s(new StringBuilder(), productData.title, " - ", optionLabels), productData.title, optionLabels, 4)));
        }
        throw null;
    }
}
