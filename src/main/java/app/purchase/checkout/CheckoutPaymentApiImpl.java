/*
 * Implements CheckoutPaymentApi over a single CheckoutApi, mapping removal to deleteDiscountCodes
 * and applying to addDiscountCodes, and keeps no state beyond that service.
 */
package app.purchase.checkout;

import app.checkout3.CheckoutApi;
import app.checkout3.PromotionResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards discount calls to CheckoutApi, first handing each argument to Intrinsics.checkNotNullParameter with its parameter
 * name.
 */
public final class CheckoutPaymentApiImpl implements CheckoutPaymentApi
{
    public final CheckoutApi paymentService;

    public CheckoutPaymentApiImpl(final CheckoutApi paymentService) {
        Intrinsics.checkNotNullParameter(paymentService, "paymentService");
        this.paymentService = paymentService;
    }

    @Override
    public e0.b.t<PromotionResponse> removePromotion(final String s, final String s2) {
        Intrinsics.checkNotNullParameter(s, "brandMavenId");
        Intrinsics.checkNotNullParameter(s2, "checkoutToken");
        // Arguments keep their order: brand id, then checkout token.
        return this.paymentService.deleteDiscountCodes(s, s2);
    }

    @Override
    public e0.b.t<PromotionResponse> applyPromotion(final String s, final String s2, final String s3) {
        // All three arguments go, each with its parameter name, to e.d.a.a.a.Q in one call rather
        // than as three separate checks.
        e.d.a.a.a.Q(s, "brandMavenId", s2, "checkoutToken", s3, "promotionCode");
        // Only the promotion code is altered before the call: it is passed through e0.a.a.a.b.E2,
        // while brand id and token go through unchanged.
        return this.paymentService.addDiscountCodes(s, s2, e0.a.a.a.b.E2(s3));
    }
}
