/*
 * RxJava mapping step that turns shared product data into a campaign-link load. Each
 * SharedProductData goes to the presenter's getShareIdQueryUseCase.loadCampaignLink, and the
 * result of calling u on that load becomes the mapped value.
 */
package app.productdetails;

import app.checkout3.SharedProductData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProductActionMapper<T, R> implements Function<SharedProductData, Object> {
    public final ProductDetailsPresenter presenter;

    public ProductActionMapper(ProductDetailsPresenter productDetailsPresenter) {
        this.presenter = productDetailsPresenter;
    }

    @Override
    public Object apply(SharedProductData sharedProductData) {
        Intrinsics.checkNotNullParameter(sharedProductData, "it");
        return this.presenter.getShareIdQueryUseCase.loadCampaignLink(sharedProductData).u();
    }
}
