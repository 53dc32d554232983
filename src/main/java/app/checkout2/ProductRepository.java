/*
 * Fetches product details for a product id and reduces them to one ProductDataWithSrc.
 */
package app.checkout2;

import app.checkout3.ProductCatalogApi;
import e.a.a.a.a.sms.CampaignPreferences;

import io.reactivex.Single;

public final class ProductRepository {
    public final ProductCatalogApi productService;
    public final CampaignPreferences campaignPreferences;

    public ProductRepository(ProductCatalogApi productService, CampaignPreferences campaignPreferences) {
        this.productService = productService;
        this.campaignPreferences = campaignPreferences;
    }

    public final Single<ProductDataWithSrc> fetchProductData(String productId, String senderMavenId) {
        // senderMavenId is passed as both the first and the last argument. The campaign id and
        // type are read on each call, and ProductDataSelector turns the list into a single value
        // or an error.
        return productService.getProductDetails(senderMavenId, productId, campaignPreferences.getCampaignId(),
                campaignPreferences.getCampaignType(), senderMavenId)
                .map(ProductDataSelector.INSTANCE);
    }
}
