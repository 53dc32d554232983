/*
 * Function reference bound to a CatalogFragment that forwards each tapped product to
 * CatalogFragment.onProductClick with that fragment as receiver. CatalogParamsProvider id 0
 * supplies it, together with the layout inflater, for the product list adapter.
 */
package app.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProductClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        Product product = (Product) value;
        CatalogFragment.onProductClick((CatalogFragment) receiver, product);
        return Unit.INSTANCE;
    }

    public ProductClickHandler(CatalogFragment fragment) {
        super(1, fragment, CatalogFragment.class, "onProductClick",
                "onProductClick(Lcom/evdedex/maven/android/features/catalog/ProductItem;)V", 0);
    }
}
