/*
 * Maps a chosen product variant to an add-to-bag call on the presenter's shopping bag. It passes
 * the initial product id, the variant's own product id, quantity 1 and the presenter's
 * matrixRoomId, and addItem's result becomes the mapped value.
 */
package app.productdetails;

import app.checkout3.ProductVariant;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProductRefreshMapper<T, R> implements Function<ProductVariant, Object> {
    public final ProductDetailsPresenter presenter;

    public ProductRefreshMapper(ProductDetailsPresenter productDetailsPresenter) {
        this.presenter = productDetailsPresenter;
    }

    @Override
    public Object apply(ProductVariant productVariant) {
        Intrinsics.checkNotNullParameter(productVariant, "it");
        ProductDetailsPresenter productDetailsPresenter = this.presenter;
        return productDetailsPresenter.shoppingBagSource.addItem(productDetailsPresenter.initialProductData.productId, productVariant.productId, 1, productDetailsPresenter.matrixRoomId);
    }
}
