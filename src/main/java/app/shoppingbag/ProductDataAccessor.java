/*
 * Property reference to ProductLookupResponse.productData, used by CartItemsMapper to flatten
 * product data across lookup responses; get casts its argument and reads the field directly.
 */
package app.shoppingbag;

import app.checkout3.ProductLookupResponse;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ProductDataAccessor extends PropertyReference1Impl {
    public static final KProperty1 PRODUCT_DATA_PROPERTY = new ProductDataAccessor();

    public ProductDataAccessor() {
        super(ProductLookupResponse.class, "productData", "getProductData()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ProductLookupResponse) obj).productData;
    }
}
