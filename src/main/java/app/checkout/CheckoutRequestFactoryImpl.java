/*
 * Implements CheckoutRequestFactory by null-checking every argument with
 * Intrinsics.checkNotNullParameter, which throws on null, then passing the values straight into
 * the matching CheckoutRequest constructor. No other validation happens, so empty strings pass
 * through. The class keeps no state, so any instance behaves the same.
 */
package app.checkout;

import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout2.CheckoutRequest;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutRequestFactoryImpl implements CheckoutRequestFactory {
    /**
     * Produces a NoShippingCheckout; the guest and authenticated methods run the same checks and
     * differ only in the class constructed.
     */
    @Override
    public CheckoutRequest.ShippingSelection.NoShippingCheckout createGuestCheckoutRequest(String email, String brandMavenId, String productVariantId, String productId, CustomerAddressInformation customerAddressInformation, String conversationId) {
        // Checks run in parameter order, so when several arguments are null, the first one named
        // is the one reported.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(productVariantId, "productVariantId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(customerAddressInformation, "customerAddressInformation");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // Argument order changes here: conversationId is passed before customerAddressInformation,
        // the reverse of this method's parameter order, so keep the two in step when editing
        // either signature.
        return new CheckoutRequest.ShippingSelection.NoShippingCheckout(email, brandMavenId, productVariantId, productId, conversationId, customerAddressInformation);
    }

    @Override
    public CheckoutRequest.ShippingSelection.AuthenticatedCheckoutRequest createAuthenticatedCheckoutRequest(String email, String brandMavenId, String productVariantId, String productId, CustomerAddressInformation customerAddressInformation, String conversationId) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(productVariantId, "productVariantId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(customerAddressInformation, "customerAddressInformation");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // Same reordering as the guest request: conversationId comes before the address.
        return new CheckoutRequest.ShippingSelection.AuthenticatedCheckoutRequest(email, brandMavenId, productVariantId, productId, conversationId, customerAddressInformation);
    }

    /**
     * Token requests take no product or conversation ids, and their arguments reach the
     * constructor in the order they arrive.
     */
    @Override
    public CheckoutRequest.TokenCheckout.NoShippingTokenCheckout createCheckoutTokenRequest(String email, String brandMavenId, String checkoutToken, CustomerAddressInformation customerAddressInformation) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(checkoutToken, "checkoutToken");
        Intrinsics.checkNotNullParameter(customerAddressInformation, "customerAddressInformation");
        return new CheckoutRequest.TokenCheckout.NoShippingTokenCheckout(email, brandMavenId, checkoutToken, customerAddressInformation);
    }

    /**
     * Runs the same checks as createCheckoutTokenRequest; only the result type,
     * ShippingTokenCheckout, differs.
     */
    @Override
    public CheckoutRequest.TokenCheckout.ShippingTokenCheckout createCheckoutTokenUpdateRequest(String email, String brandMavenId, String checkoutToken, CustomerAddressInformation customerAddressInformation) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(checkoutToken, "checkoutToken");
        Intrinsics.checkNotNullParameter(customerAddressInformation, "customerAddressInformation");
        return new CheckoutRequest.TokenCheckout.ShippingTokenCheckout(email, brandMavenId, checkoutToken, customerAddressInformation);
    }
}
