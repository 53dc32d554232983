/*
 * Property reader that returns promotionInfo from a PromotionInfoResponse. fetchPromotionInfo
 * wraps it in FunctionMapper to turn each API response into a PromotionInfo.
 */
package app.checkout.state;

import app.checkout3.PromotionInfoResponse;

public final class PromotionInfoProperty extends n.u.c.q {
    public static final n.a.i INSTANCE = new PromotionInfoProperty();

    public PromotionInfoProperty() {
        super(PromotionInfoResponse.class, "promotionInfo", "getPromotionInfo()Lcom/evdedex/maven/android/services/PromotionInfo;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((PromotionInfoResponse) obj).promotionInfo;
    }
}
