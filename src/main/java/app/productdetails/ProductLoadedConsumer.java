/*
 * On each loaded ProductDataWithSrc, hands the type of its src to the owning presenter's shopType
 * and does not look at the product data itself.
 */
package app.productdetails;

import app.checkout2.ProductDataWithSrc;

public final class ProductLoadedConsumer<T> implements e0.b.b0.e_2<ProductDataWithSrc> {
	public final ProductDetailsPresenter owner;

	public ProductLoadedConsumer(ProductDetailsPresenter viewModelWrapper) {
		this.owner = viewModelWrapper;
	}

	public final void accept(ProductDataWithSrc productDataWithSrc) {
		this.owner.shopType.c(productDataWithSrc.src.type);
	}
}
