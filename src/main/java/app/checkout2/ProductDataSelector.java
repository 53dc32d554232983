/*
 * Reduces a list of product detail responses to one ProductDataWithSrc; it is used as an RxJava
 * mapping function.
 */
package app.checkout2;

import app.checkout3.ProductData;
import app.checkout3.ProductDetailsResponse;
import app.checkout3.ProductSource;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the first product that carries product data.
 */
public final class ProductDataSelector implements Function<List<ProductDetailsResponse>, ProductDataWithSrc> {
    public static final ProductDataSelector INSTANCE = new ProductDataSelector();

    @Override
    public ProductDataWithSrc apply(List<ProductDetailsResponse> products) {
        // Scans in list order and stops at the first element with product data, pairing it with
        // that element's productSrc, which may be null.
        for (ProductDetailsResponse product : products) {
            if (product.productData != null) {
                ProductData productData = product.productData;
                Intrinsics.checkNotNull(productData);
                ProductSource productSrc = product.productSrc;
                return new ProductDataWithSrc(productData, productSrc);
            }
        }
        // Thrown for an empty list or one with no product data; inside an RxJava map it becomes
        // the stream's error.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
