/*
 * Reports a click on one product in the brand catalog. apply receives the brand's Contact.Business
 * and builds a ProductClickedFromCatalogEvent from the stored product data. It passes that event,
 * the view model's brandMavenId and the business name to reportProductClick, and returns the
 * reporter's result.
 */
package app.catalog;

import app.analytics.events.BusinessEventReporter;
import app.analytics.events.MavenEventInfo;
import app.analytics.events.AnalyticsEvent.ProductClickEvent.ProductClickedFromCatalogEvent;
import app.user.profile.Contact;
import app.productdetails.InitialProductData;
import kotlin.jvm.internal.Intrinsics;

public final class BrandReportMapper<T, R> implements e0.b.b0.i {
    public final CatalogViewModel viewModel;
    /**
     * Fixed per mapper instance, so every business passed to apply is reported against this same
     * product.
     */
    public final InitialProductData productData;

    public BrandReportMapper(CatalogViewModel catalogViewModel, InitialProductData initialProductData) {
        this.viewModel = catalogViewModel;
        this.productData = initialProductData;
    }

    @Override
    public Object apply(Object obj) {
        Contact.Business business = (Contact.Business) obj;
        Intrinsics.checkNotNullParameter(business, "it");
        BusinessEventReporter reporter = this.viewModel.mavenEventReporter;
        InitialProductData initialProductData = this.productData;
        String productId = initialProductData.productId;
        String title = initialProductData.title;
        // The product title fills two argument slots of the event, and the other literal arguments
        // are passed as they stand.
        ProductClickedFromCatalogEvent reportEvent = new ProductClickedFromCatalogEvent(productId, "", null, title, title, null, 36);
        String displayName = business.name;
        String mavenId = this.viewModel.brandMavenId;
        Intrinsics.checkNotNullParameter(mavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(displayName, "brandDisplayName");
        Intrinsics.checkNotNullParameter(reportEvent, "reportEvent");
        return reporter.reportProductClick(new MavenEventInfo(mavenId, displayName, reportEvent));
    }
}
