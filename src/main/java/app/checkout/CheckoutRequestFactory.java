/*
 * Contract for building checkout requests: two methods take product variant, product and
 * conversation ids, and two take an existing checkout token instead.
 */
package app.checkout;

import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout2.CheckoutRequest;

public interface CheckoutRequestFactory {
    /**
     * The authenticated and guest methods have identical parameters and differ only in the request
     * type they return.
     */
    CheckoutRequest.ShippingSelection.AuthenticatedCheckoutRequest createAuthenticatedCheckoutRequest(String email, String brandMavenId, String productVariantId, String productId, CustomerAddressInformation customerAddressInformation, String conversationId);

    CheckoutRequest.ShippingSelection.NoShippingCheckout createGuestCheckoutRequest(String email, String brandMavenId, String productVariantId, String productId, CustomerAddressInformation customerAddressInformation, String conversationId);

    CheckoutRequest.TokenCheckout.NoShippingTokenCheckout createCheckoutTokenRequest(String email, String brandMavenId, String checkoutToken, CustomerAddressInformation customerAddressInformation);

    /**
     * The update method returns ShippingTokenCheckout, while createCheckoutTokenRequest returns
     * NoShippingTokenCheckout.
     */
    CheckoutRequest.TokenCheckout.ShippingTokenCheckout createCheckoutTokenUpdateRequest(String email, String brandMavenId, String checkoutToken, CustomerAddressInformation customerAddressInformation);
}
