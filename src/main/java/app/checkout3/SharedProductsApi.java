package app.checkout3;

import retrofit2.http.Body;
import retrofit2.http.Path;

public interface SharedProductsApi {
    @k0.j0.l("campaign/api/v1/shared-products")
    e0.b.h<ShareId> createSharedProducts(@Body SharedProductData sharedProductData);

    /**
     * Retrofit substitutes the argument into the {shareId} segment, URL-encoding it by default.
     */
    @k0.j0.e_2("campaign/api/v1/shared-products/{shareId}")
    e0.b.h<SharedProductData> getSharedProduct(@Path("shareId") String str);

    @k0.j0.e_2("campaign/api/v1/promotion/{promotionCode}")
    e0.b.t<PromotionInfoResponse> promotionCode(@Path("promotionCode") String str);
}
