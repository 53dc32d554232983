/*
 * Models four checkout requests as a closed family. Two abstract branches, ShippingSelection
 * (product, variant and conversation ids) and TokenCheckout (a checkoutToken), each have one leaf
 * carrying a billing address and one carrying a shipping address. Every constructor passes email
 * up as the base token, and every getToken returns email, so the token field and getToken agree
 * for all four leaves. Leaves keep their own copies of every field and base equals, hashCode and
 * toString on those copies only.
 */
package app.checkout2;

import app.checkout.yourinformation.CustomerAddressInformation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CheckoutRequest {
    /**
     * Set once in the constructor; every subclass here passes email for it.
     */
    public final String token;

    /**
     * brandMavenId and the marker are accepted but not stored; every subclass here passes null for
     * the marker.
     */
    public CheckoutRequest(String token, String brandMavenId, DefaultConstructorMarker marker) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * Branch whose constructor takes variantId, productId and conversationId, but only its leaves
     * keep them.
     */
    public abstract static class ShippingSelection extends CheckoutRequest {
        /**
         * Holds the same value as the base token, since the constructor passes email to both.
         */
        public final String email;

        public ShippingSelection(String email, String brandMavenId, String variantId, String productId,
                String conversationId, DefaultConstructorMarker marker) {
            super(email, brandMavenId, null);
            this.email = email;
        }

        /**
         * Each leaf overrides this again with the same result, so a call through this type returns
         * email whichever leaf it is.
         */
        @Override
        public String getToken() {
            return email;
        }

        /**
         * Leaf that carries a billing address alongside the product identifiers; toString labels
         * it NoShipping.
         */
        public static final class NoShippingCheckout extends CheckoutRequest.ShippingSelection {
            /**
             * Redeclares email, hiding the parent's field of the same name; both hold the same
             * value because the constructor fills each from the same argument.
             */
            public final String email;
            public final String brandMavenId;
            public final String variantId;
            public final String productId;
            public final String conversationId;
            public final CustomerAddressInformation billingAddress;

            public NoShippingCheckout(String email, String brandMavenId, String variantId, String productId,
                    String conversationId, CustomerAddressInformation billingAddress) {
                // The parent receives every identifier and a null marker; the address is stored
                // only in this class.
                super(email, brandMavenId, variantId, productId, conversationId, null);
                this.email = email;
                this.brandMavenId = brandMavenId;
                this.variantId = variantId;
                this.productId = productId;
                this.conversationId = conversationId;
                this.billingAddress = billingAddress;
            }

            @Override
            public String getToken() {
                return email;
            }

            @Override
            public boolean equals(Object o) {
                // Identity returns true at once; otherwise o must be this exact final class, so
                // null, or an AuthenticatedCheckoutRequest with equal fields, is never equal.
                if (this != o) {
                    if (o instanceof CheckoutRequest.ShippingSelection.NoShippingCheckout) {
                        CheckoutRequest.ShippingSelection.NoShippingCheckout other =
                                (CheckoutRequest.ShippingSelection.NoShippingCheckout) o;
                        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
                        // equals; all six fields must match, so a different conversationId alone
                        // makes two requests unequal.
                        if (Intrinsics.areEqual(email, other.email)
                                && Intrinsics.areEqual(brandMavenId, other.brandMavenId)
                                && Intrinsics.areEqual(variantId, other.variantId)
                                && Intrinsics.areEqual(productId, other.productId)
                                && Intrinsics.areEqual(conversationId, other.conversationId)
                                && Intrinsics.areEqual(billingAddress, other.billingAddress)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String email = this.email;
                // 31-multiplier hash over the same six fields equals uses, with null counted as 0;
                // int overflow wraps silently. If only email is set, with hash h, the result is h
                // times 31 to the fifth power.
                int i = (email != null ? email.hashCode() : 0) * 31;
                String brandMavenId = this.brandMavenId;
                int i1 = (i + (brandMavenId != null ? brandMavenId.hashCode() : 0)) * 31;
                String variantId = this.variantId;
                int i2 = (i1 + (variantId != null ? variantId.hashCode() : 0)) * 31;
                String productId = this.productId;
                int i3 = (i2 + (productId != null ? productId.hashCode() : 0)) * 31;
                String conversationId = this.conversationId;
                int i4 = (i3 + (conversationId != null ? conversationId.hashCode() : 0)) * 31;
                CustomerAddressInformation billingAddress = this.billingAddress;
                return i4 + (billingAddress != null ? billingAddress.hashCode() : 0);
            }

            @Override
            public String toString() {
                // Lists every field, with billingAddress shown through its own toString; the
                // NoShipping label is shared with NoShippingTokenCheckout, so the label alone does
                // not tell the two apart.
                return new StringBuilder("NoShipping(email=").append(email).append(", brandMavenId=")
                        .append(brandMavenId).append(", variantId=").append(variantId).append(", productId=")
                        .append(productId).append(", conversationId=").append(conversationId)
                        .append(", billingAddress=").append(billingAddress).append(")").toString();
            }
        }

        /**
         * Leaf with the same fields and rules as NoShippingCheckout, except that the address is a
         * shipping address and the label is Shipping.
         */
        public static final class AuthenticatedCheckoutRequest extends CheckoutRequest.ShippingSelection {
            public final String email;
            public final String brandMavenId;
            public final String variantId;
            public final String productId;
            public final String conversationId;
            public final CustomerAddressInformation shippingAddress;

            public AuthenticatedCheckoutRequest(String email, String brandMavenId, String variantId,
                    String productId, String conversationId, CustomerAddressInformation shippingAddress) {
                super(email, brandMavenId, variantId, productId, conversationId, null);
                this.email = email;
                this.brandMavenId = brandMavenId;
                this.variantId = variantId;
                this.productId = productId;
                this.conversationId = conversationId;
                this.shippingAddress = shippingAddress;
            }

            @Override
            public String getToken() {
                return email;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    // Only another AuthenticatedCheckoutRequest can be equal; a NoShippingCheckout
                    // with equal field values still gives false.
                    if (o instanceof CheckoutRequest.ShippingSelection.AuthenticatedCheckoutRequest) {
                        CheckoutRequest.ShippingSelection.AuthenticatedCheckoutRequest other =
                                (CheckoutRequest.ShippingSelection.AuthenticatedCheckoutRequest) o;
                        if (Intrinsics.areEqual(email, other.email)
                                && Intrinsics.areEqual(brandMavenId, other.brandMavenId)
                                && Intrinsics.areEqual(variantId, other.variantId)
                                && Intrinsics.areEqual(productId, other.productId)
                                && Intrinsics.areEqual(conversationId, other.conversationId)
                                && Intrinsics.areEqual(shippingAddress, other.shippingAddress)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String email = this.email;
                // Same hashing pattern as NoShippingCheckout, so objects of the two leaf types
                // with equal fields get equal hash codes, while equals still keeps them apart.
                int i = (email != null ? email.hashCode() : 0) * 31;
                String brandMavenId = this.brandMavenId;
                int i1 = (i + (brandMavenId != null ? brandMavenId.hashCode() : 0)) * 31;
                String variantId = this.variantId;
                int i2 = (i1 + (variantId != null ? variantId.hashCode() : 0)) * 31;
                String productId = this.productId;
                int i3 = (i2 + (productId != null ? productId.hashCode() : 0)) * 31;
                String conversationId = this.conversationId;
                int i4 = (i3 + (conversationId != null ? conversationId.hashCode() : 0)) * 31;
                CustomerAddressInformation shippingAddress = this.shippingAddress;
                return i4 + (shippingAddress != null ? shippingAddress.hashCode() : 0);
            }

            @Override
            public String toString() {
                // The Shipping label is shared with ShippingTokenCheckout.
                return new StringBuilder("Shipping(email=").append(email).append(", brandMavenId=")
                        .append(brandMavenId).append(", variantId=").append(variantId).append(", productId=")
                        .append(productId).append(", conversationId=").append(conversationId)
                        .append(", shippingAddress=").append(shippingAddress).append(")").toString();
            }
        }
    }

    /**
     * Branch whose leaves carry a checkoutToken instead of product, variant and conversation ids.
     */
    public abstract static class TokenCheckout extends CheckoutRequest {
        /**
         * Same value as the base token; the constructor fills both from email.
         */
        public final String email;

        /**
         * checkoutToken is accepted but not stored at this level; only the leaves keep it.
         */
        public TokenCheckout(String email, String brandMavenId, String checkoutToken,
                DefaultConstructorMarker marker) {
            super(email, brandMavenId, null);
            this.email = email;
        }

        @Override
        public String getToken() {
            return email;
        }

        /**
         * Leaf carrying a checkout token and a billing address.
         */
        public static final class NoShippingTokenCheckout extends CheckoutRequest.TokenCheckout {
            public final String email;
            public final String brandMavenId;
            /**
             * Kept apart from the base token, which holds email, so getToken never returns this
             * value.
             */
            public final String checkoutToken;
            public final CustomerAddressInformation billingAddress;

            public NoShippingTokenCheckout(String email, String brandMavenId, String checkoutToken,
                    CustomerAddressInformation billingAddress) {
                super(email, brandMavenId, checkoutToken, null);
                this.email = email;
                this.brandMavenId = brandMavenId;
                this.checkoutToken = checkoutToken;
                this.billingAddress = billingAddress;
            }

            @Override
            public String getToken() {
                return email;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof CheckoutRequest.TokenCheckout.NoShippingTokenCheckout) {
                        CheckoutRequest.TokenCheckout.NoShippingTokenCheckout other =
                                (CheckoutRequest.TokenCheckout.NoShippingTokenCheckout) o;
                        // All four fields must match, compared null-safely; a
                        // ShippingTokenCheckout with equal fields never matches because of the
                        // instanceof check above.
                        if (Intrinsics.areEqual(email, other.email)
                                && Intrinsics.areEqual(brandMavenId, other.brandMavenId)
                                && Intrinsics.areEqual(checkoutToken, other.checkoutToken)
                                && Intrinsics.areEqual(billingAddress, other.billingAddress)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String email = this.email;
                // Four-field form of the 31-multiplier hash. With field hashes 1, 2, 3 and 4 it
                // computes 31, then (31+2)*31 = 1023, then (1023+3)*31 = 31806, and returns
                // 31806+4 = 31810.
                int i = (email != null ? email.hashCode() : 0) * 31;
                String brandMavenId = this.brandMavenId;
                int i1 = (i + (brandMavenId != null ? brandMavenId.hashCode() : 0)) * 31;
                String checkoutToken = this.checkoutToken;
                int i2 = (i1 + (checkoutToken != null ? checkoutToken.hashCode() : 0)) * 31;
                CustomerAddressInformation billingAddress = this.billingAddress;
                return i2 + (billingAddress != null ? billingAddress.hashCode() : 0);
            }

            @Override
            public String toString() {
                // Shares the NoShipping label with NoShippingCheckout; the checkoutToken entry in
                // the text is what sets it apart.
                return new StringBuilder("NoShipping(email=").append(email).append(", brandMavenId=")
                        .append(brandMavenId).append(", checkoutToken=").append(checkoutToken)
                        .append(", billingAddress=").append(billingAddress).append(")").toString();
            }
        }

        /**
         * Leaf carrying a checkout token and a shipping address; otherwise its fields and rules
         * match NoShippingTokenCheckout.
         */
        public static final class ShippingTokenCheckout extends CheckoutRequest.TokenCheckout {
            public final String email;
            public final String brandMavenId;
            public final String checkoutToken;
            public final CustomerAddressInformation shippingAddress;

            public ShippingTokenCheckout(String email, String brandMavenId, String checkoutToken,
                    CustomerAddressInformation shippingAddress) {
                super(email, brandMavenId, checkoutToken, null);
                this.email = email;
                this.brandMavenId = brandMavenId;
                this.checkoutToken = checkoutToken;
                this.shippingAddress = shippingAddress;
            }

            @Override
            public String getToken() {
                return email;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    // Exact-type check: an equal NoShippingTokenCheckout, or any object of the
                    // other branch, returns false.
                    if (o instanceof CheckoutRequest.TokenCheckout.ShippingTokenCheckout) {
                        CheckoutRequest.TokenCheckout.ShippingTokenCheckout other =
                                (CheckoutRequest.TokenCheckout.ShippingTokenCheckout) o;
                        if (Intrinsics.areEqual(email, other.email)
                                && Intrinsics.areEqual(brandMavenId, other.brandMavenId)
                                && Intrinsics.areEqual(checkoutToken, other.checkoutToken)
                                && Intrinsics.areEqual(shippingAddress, other.shippingAddress)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String email = this.email;
                int i = (email != null ? email.hashCode() : 0) * 31;
                String brandMavenId = this.brandMavenId;
                int i1 = (i + (brandMavenId != null ? brandMavenId.hashCode() : 0)) * 31;
                String checkoutToken = this.checkoutToken;
                // Field order matters here: swapping brandMavenId and checkoutToken would change
                // the hash, though equals does not depend on order.
                int i2 = (i1 + (checkoutToken != null ? checkoutToken.hashCode() : 0)) * 31;
                CustomerAddressInformation shippingAddress = this.shippingAddress;
                return i2 + (shippingAddress != null ? shippingAddress.hashCode() : 0);
            }

            @Override
            public String toString() {
                // Mirrors AuthenticatedCheckoutRequest's format under the same Shipping label,
                // with checkoutToken where that class lists product ids.
                return new StringBuilder("Shipping(email=").append(email).append(", brandMavenId=")
                        .append(brandMavenId).append(", checkoutToken=").append(checkoutToken)
                        .append(", shippingAddress=").append(shippingAddress).append(")").toString();
            }
        }
    }
}
