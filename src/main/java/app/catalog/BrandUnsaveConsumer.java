/*
 * Logs a brand analytics entry: the name of each received Contact.Business is sent to
 * analytics.searchItem along with the view model's brandMavenId, and nothing is returned.
 */
package app.catalog;

import app.user.profile.Contact;

public final class BrandUnsaveConsumer<T> implements e0.b.b0.e {
    public final CatalogViewModel viewModel;

    public BrandUnsaveConsumer(CatalogViewModel catalogViewModel) {
        this.viewModel = catalogViewModel;
    }

    @Override
    public void accept(Object obj) {
        Contact.Business business = (Contact.Business) obj;
        CatalogViewModel catalogViewModel = this.viewModel;
        catalogViewModel.analytics.searchItem(catalogViewModel.brandMavenId, business.name);
    }
}
