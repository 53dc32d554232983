/*
 * Binds a CatalogRepository as the receiver of a function reference to
 * CatalogRepository.toProducts, so LoadPageFunction can map each CatalogResponse to its first
 * record's products. Invoke casts its argument, so any other type throws ClassCastException.
 */
package catalog.source;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadProductsMapper extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p1) {
        CatalogResponse response = (CatalogResponse) p1;
        return CatalogRepository.toProducts((CatalogRepository) receiver, response);
    }

    public LoadProductsMapper(CatalogRepository repository) {
        super(1, repository, CatalogRepository.class, "toProducts",
                "toProducts(Lcom/evdedex/maven/android/features/catalog/source/CatalogResponse;)Ljava/util/List;", 0);
    }

}
