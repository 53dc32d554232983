package app.purchase.checkout;

import app.checkout3.PromotionResponse;

public interface CheckoutPaymentApi
{
    /**
     * Parameters, in order: brand id, checkout token. Deletes the checkout's discount codes.
     */
    e0.b.t<PromotionResponse> removePromotion(String p0, String p1);

    /**
     * Parameters, in order: brand id, checkout token, promotion code.
     */
    e0.b.t<PromotionResponse> applyPromotion(String p0, String p1, String p2);
}
