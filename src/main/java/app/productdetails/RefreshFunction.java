/*
 * Maps each Unit signal to the result of checkoutHelper.isCheckoutAvailable, which is called again
 * on every apply instead of being cached.
 */
package app.productdetails;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshFunction<T, R> implements e0.b.b0.i {
    public final ProductDetailsPresenter productViewModel;

    public RefreshFunction(ProductDetailsPresenter productDetailsPresenter) {
        this.productViewModel = productDetailsPresenter;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        return this.productViewModel.checkoutHelper.isCheckoutAvailable();
    }
}
