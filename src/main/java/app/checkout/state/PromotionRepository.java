/*
 * Contract for share-link and promotion lookups. PromotionViewModel calls only fetchPromotionInfo.
 */
package app.checkout.state;

import app.checkout3.PromotionInfo;
import app.checkout3.SharedProductData;

public interface PromotionRepository {

	e0.b.h<String> fetchShareId(SharedProductData sharedProductData);

	e0.b.h<SharedProductData> fetchSharedProduct(String shareId);

	e0.b.t<PromotionInfo> fetchPromotionInfo(String promotionCode);
}
