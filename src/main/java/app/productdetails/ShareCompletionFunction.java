/*
 * Takes the customer-information-ready flag and builds a chained result. The start of the chain is
 * the removeGiftCard call wrapped by e0.b.b.of when the flag is true, and e0.b.c0.e.a.d.a
 * otherwise. That start is chained through c with the four-source combination built by
 * ShareProductCombiner, then through d with loadOrderSummary for the same flag.
 */
package app.productdetails;

import kotlin.jvm.internal.Intrinsics;

public final class ShareCompletionFunction<T, R> implements e0.b.b0.i {
    public final ProductDetailsPresenter productViewModel;

    public ShareCompletionFunction(ProductDetailsPresenter productDetailsPresenter) {
        this.productViewModel = productDetailsPresenter;
    }

    @Override
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "isCustomerInformationReady");
        // removeGiftCard runs before the flag is tested, so it is called even when the flag is
        // false and its result is then dropped.
        e0.b.b observeEmail = e0.b.b.of(this.productViewModel.checkoutHelper.removeGiftCard());
        if (!bool.booleanValue()) {
            observeEmail = null;
        }
        if (observeEmail == null) {
            observeEmail = e0.b.c0.e.a.d.a;
            Intrinsics.checkNotNullExpressionValue(observeEmail, "Completable.complete()");
        }
        // The four sources go in the order variantTrie, selectedVariant, productData,
        // brandFlowable. This must match ShareProductCombiner's parameter order (trie, selected,
        // product, brand), or the casts there fail.
        return observeEmail.c(e0.b.t.w(this.productViewModel.variantTrie.u(), this.productViewModel.selectedVariant.u(), this.productViewModel.productData.u(), this.productViewModel.brandFlowable.u(), new ShareProductCombiner(this)).m(PassThroughFunction.INSTANCE)).d(this.productViewModel.checkoutHelper.loadOrderSummary(bool.booleanValue()));
    }
}
