/*
 * Takes the NavigationCallbacks handed to invoke, asks it to show the shopping bag for the view
 * model's brandMavenId and brandName, then returns Unit.
 */
package app.catalog;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        CatalogViewModel catalogViewModel = this.viewModel;
        String brandMavenId = catalogViewModel.brandMavenId;
        String brandName = catalogViewModel.brandName;
        // The view model allows a null brandName, so this check throws a NullPointerException
        // before navigation rather than passing null on.
        Intrinsics.checkNotNull(brandName);
        navigationCallbacks.showShoppingBag(brandMavenId, brandName);
        return kotlin.Unit.INSTANCE;
    }
}
