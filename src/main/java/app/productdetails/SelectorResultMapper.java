/*
 * Keeps only the data part of a ProductDataWithSrc and drops src. One shared INSTANCE serves all
 * callers, and a null input fails the check.
 */
package app.productdetails;

import app.checkout2.ProductDataWithSrc;
import app.checkout3.ProductData;
import kotlin.jvm.internal.Intrinsics;

public final class SelectorResultMapper<T, R> implements e0.b.b0.i<ProductDataWithSrc, ProductData> {
	public static final SelectorResultMapper INSTANCE = new SelectorResultMapper();

	public final ProductData apply(ProductDataWithSrc productDataWithSrc) {
		Intrinsics.checkNotNullParameter(productDataWithSrc, "it");
		return productDataWithSrc.data;
	}
}
