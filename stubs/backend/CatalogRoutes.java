package backend;

/** Catalog, products and carts (CatalogApiService, ProductCatalogApi, CartApi) of the back end's stand-in. */
final class CatalogRoutes {
    private CatalogRoutes() {
    }

    static void register(Backend backend, Store store) {
    }
}
