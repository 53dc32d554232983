/*
 * When run, hands a routing action to the view model's dispatchRoutingAction; run itself navigates
 * nowhere. Once that action is given NavigationCallbacks, it opens product details for the stored
 * product, passing along the brand id and name.
 */
package app.catalog;

import app.di.NavigationCallbacks;
import app.productdetails.InitialProductData;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogRunnable implements e0.b.b0.a {
    public final CatalogViewModel viewModel;
    public final InitialProductData productData;

    public CatalogRunnable(CatalogViewModel catalogViewModel, InitialProductData initialProductData) {
        this.viewModel = catalogViewModel;
        this.productData = initialProductData;
    }

    @Override
    public final void run() {
        final class OpenProductDetailsAction extends n.u.c.k implements n.u.b.l {
            @Override
            public Object invoke(Object obj) {
                NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
                Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
                InitialProductData initialProductData = CatalogRunnable.this.productData;
                CatalogViewModel catalogViewModel = CatalogRunnable.this.viewModel;
                // Unlike the shopping-bag action, this passes brandName with no null check, so a
                // null name reaches showProductDetails.
                navigationCallbacks.showProductDetails(initialProductData, catalogViewModel.brandMavenId, catalogViewModel.brandName);
                return kotlin.Unit.INSTANCE;
            }

            public OpenProductDetailsAction() {
                super(1);
            }
        }
        this.viewModel.dispatchRoutingAction(new OpenProductDetailsAction());
    }
}
