package app.catalog;

import app.di.NavigationCallbacks;

/**
 * Navigation action that opens the brand's shopping bag for the catalog's room.
 */
public final class CatalogNavigationAction extends n.u.c.k implements n.u.b.l {
    public final CatalogViewModel viewModel;

    public CatalogNavigationAction(CatalogViewModel catalogViewModel) {
        super(1);
        this.viewModel = catalogViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        n.u.c.j.e(navigationCallbacks, "it");
        CatalogViewModel catalogViewModel = this.viewModel;
        // Both brand values are read when the action runs. The view model's constructor allows
        // brandName to be null.
        String brandMavenId = catalogViewModel.brandMavenId;
        String brandName = catalogViewModel.brandName;
        n.u.c.j.c(brandName);
        navigationCallbacks.showShoppingBag(brandMavenId, brandName);
        return kotlin.Unit.INSTANCE;
    }
}
