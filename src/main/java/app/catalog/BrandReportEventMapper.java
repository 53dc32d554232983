/*
 * Reports a product-search click for the catalog's brand once a business record is supplied. apply
 * takes a Contact.Business and puts three things in a MavenEventInfo: the view model's
 * brandMavenId, the business name and the shared ProductSearchClickedEvent. It returns whatever
 * reportCatalogClick yields.
 */
package app.catalog;

import app.analytics.events.BusinessEventReporter;
import app.analytics.events.MavenEventInfo;
import app.analytics.events.AnalyticsEvent.CatalogEvent.ProductSearchClickedEvent;
import app.user.profile.Contact;
import kotlin.jvm.internal.Intrinsics;

public final class BrandReportEventMapper<T, R> implements e0.b.b0.i {
    /**
     * Supplies both the event reporter and the brand id, so the business passed to apply
     * contributes only its display name.
     */
    public final CatalogViewModel viewModel;

    public BrandReportEventMapper(CatalogViewModel catalogViewModel) {
        this.viewModel = catalogViewModel;
    }

    @Override
    public Object apply(Object obj) {
        Contact.Business business = (Contact.Business) obj;
        Intrinsics.checkNotNullParameter(business, "it");
        CatalogViewModel catalogViewModel = this.viewModel;
        BusinessEventReporter reporter = catalogViewModel.mavenEventReporter;
        String mavenId = catalogViewModel.brandMavenId;
        String displayName = business.name;
        ProductSearchClickedEvent reportEvent = ProductSearchClickedEvent.INSTANCE;
        Intrinsics.checkNotNullParameter(mavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(displayName, "brandDisplayName");
        Intrinsics.checkNotNullParameter(reportEvent, "reportEvent");
        return reporter.reportCatalogClick(new MavenEventInfo(mavenId, displayName, reportEvent));
    }
}
