/*
 * Retrofit endpoints: the POST sends a SharedProductData body and yields a ShareId, and each GET
 * puts its string argument into the {shareId} or {promotionCode} path segment.
 */
package app.checkout3;

import retrofit2.http.Body;
import retrofit2.http.Path;

public interface SharedProductsApi {
    @retrofit2.http.POST("campaign/api/v1/shared-products")
    e0.b.h<ShareId> createSharedProducts(@Body SharedProductData sharedProductData);

    @retrofit2.http.GET("campaign/api/v1/shared-products/{shareId}")
    e0.b.h<SharedProductData> getSharedProduct(@Path("shareId") String str);

    @retrofit2.http.GET("campaign/api/v1/promotion/{promotionCode}")
    e0.b.t<PromotionInfoResponse> promotionCode(@Path("promotionCode") String str);
}
