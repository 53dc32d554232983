/*
 * Implements PromotionRepository over SharedProductsApi. fetchSharedProduct passes the share id
 * straight through. fetchShareId and fetchPromotionInfo each reduce the response to one field by
 * using FunctionMapper with a property reader.
 */
package app.checkout.state;

import app.checkout3.PromotionInfo;
import app.checkout3.SharedProductData;
import app.checkout3.SharedProductsApi;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionRepositoryImpl implements PromotionRepository {
    public final SharedProductsApi apiService;

    @Override
    public e0.b.h<SharedProductData> fetchSharedProduct(String str) {
        Intrinsics.checkNotNullParameter(str, "shareId");
        return this.apiService.getSharedProduct(str);
    }

    public PromotionRepositoryImpl(SharedProductsApi sharedProductsApi) {
        Intrinsics.checkNotNullParameter(sharedProductsApi, "campaignApiService");
        this.apiService = sharedProductsApi;
    }

    @Override
    public e0.b.h<String> fetchShareId(SharedProductData sharedProductData) {
        Intrinsics.checkNotNullParameter(sharedProductData, "sharedProductData");
        // ShareIdProperty reads sharedProductUuid, so the returned stream carries that string
        // instead of the whole ShareId.
        e0.b.h A = this.apiService.createSharedProducts(sharedProductData).A(new FunctionMapper(ShareIdProperty.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(A, "campaignApiService.getSh…   .map(ShareId::shareId)");
        return A;
    }

    @Override
    public e0.b.t<PromotionInfo> fetchPromotionInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "promotionCode");
        // PromotionInfoProperty reads promotionInfo, so the click chain gets the PromotionInfo
        // that CampaignResponseHandler consumes.
        e0.b.t p = this.apiService.promotionCode(str).p(new FunctionMapper(PromotionInfoProperty.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(p, "campaignApiService.fetch…oResponse::promotionInfo)");
        return p;
    }
}
