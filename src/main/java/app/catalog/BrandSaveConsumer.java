/*
 * Logs a brand analytics entry: each Contact.Business received is sent to analytics.viewItem
 * together with the view model's brandMavenId, and nothing is returned.
 */
package app.catalog;

import app.user.profile.Contact;

public final class BrandSaveConsumer<T> implements e0.b.b0.e {
    public final CatalogViewModel viewModel;

    public BrandSaveConsumer(CatalogViewModel catalogViewModel) {
        this.viewModel = catalogViewModel;
    }

    @Override
    public void accept(Object obj) {
        Contact.Business business = (Contact.Business) obj;
        CatalogViewModel catalogViewModel = this.viewModel;
        catalogViewModel.analytics.viewItem(catalogViewModel.brandMavenId, business.name);
    }
}
