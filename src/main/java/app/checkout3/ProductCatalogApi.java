/*
 * Retrofit interface for brand catalog calls: a batch lookup by product ids and the details of a
 * single product.
 */
package app.checkout3;

import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProductCatalogApi {
  @POST("catalog/api/v2/brands/{brandMavenId}/products/lookup") e0.b.t<ProductLookupRecords>
  lookupProduct(@Path(value = "brandMavenId", encoded = true) String brandId, @Body ProductIdList productIds);

  /**
   * encoded = true puts the ids into the URL as given, so callers must escape any reserved
   * characters. Retrofit leaves out a header whose value is null.
   */
  @GET("catalog/api/v2/brands/{mavenId}/products/{productId}") e0.b.t<List<ProductDetailsResponse>>
  getProductDetails(@Path(value = "mavenId", encoded = true) String brandId, @Path(value = "productId", encoded = true) String productId,
      @Header("campaign-id") String campaignId, @Header("campaign-type") String campaignType, @Header("business-maven-uid") String displayId);
}
