package app.catalog;

import app.data.business.BusinessQuery;

public final class BrandSaveConsumer<T> implements e0.b.b0.e {
    public final CatalogViewModel viewModel;

    public BrandSaveConsumer(CatalogViewModel catalogViewModel) {
        this.viewModel = catalogViewModel;
    }

    /**
     * Sends viewItem with this screen's brandMavenId and the emitted business's display name.
     */
    @Override
    public void accept(Object obj) {
        BusinessQuery.Business business = (BusinessQuery.Business) obj;
        CatalogViewModel catalogViewModel = this.viewModel;
        catalogViewModel.analytics.viewItem(catalogViewModel.brandMavenId, business.displayName);
    }
}
