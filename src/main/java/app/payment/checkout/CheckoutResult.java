/*
 * Defines the results that the checkout error parsers return. Outcomes without data are singletons
 * reached through INSTANCE and keep Object's identity equality, so compare them by reference or by
 * type. Outcomes that carry a value override equals, hashCode and toString, so two instances
 * holding the same value are equal. The carried value is a message resource, an inventory level, a
 * payment message or an out-of-stock count.
 */
package app.payment.checkout;

import kotlin.jvm.internal.Intrinsics;

public abstract class CheckoutResult {

    public static final class BillingAddressError extends CheckoutResult {
        /**
         * The constructor is public, but a separately built BillingAddressError would not equal
         * INSTANCE because equals is not overridden.
         */
        public static final BillingAddressError INSTANCE = new BillingAddressError();

        public BillingAddressError() {
            super(null);
        }
    }

    public static final class CreditCardError extends CheckoutResult {
        public static final CreditCardError INSTANCE = new CreditCardError();

        public CreditCardError() {
            super(null);
        }
    }

    /**
     * Holds a string resource id; the discount code parser always passes the
     * invalid-promotion-code message.
     */
    public static final class DiscountCodeError extends CheckoutResult {
        public final int messageRes;

        public DiscountCodeError(int messageRes) {
            super(null);
            this.messageRes = messageRes;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof DiscountCodeError) && this.messageRes == ((DiscountCodeError) obj).messageRes;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The resource id itself serves as the hash, which matches equals comparing only that
            // field.
            return this.messageRes;
        }

        @Override // java.lang.Object
        public String toString() {
            return e.d.a.a.a.q(e.d.a.a.a.z("DiscountCodeError(messageRes="), this.messageRes, ")");
        }
    }

    public static final class EmailInvalid extends CheckoutResult {
        public static final EmailInvalid INSTANCE = new EmailInvalid();

        public EmailInvalid() {
            super(null);
        }
    }

    /**
     * Holds the string resource of the GiftCardErrorType that matched the error body.
     */
    public static final class GiftCardError extends CheckoutResult {
        public final int messageRes;

        public GiftCardError(int messageRes) {
            super(null);
            this.messageRes = messageRes;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof GiftCardError) && this.messageRes == ((GiftCardError) obj).messageRes;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.messageRes;
        }

        @Override // java.lang.Object
        public String toString() {
            return e.d.a.a.a.q(e.d.a.a.a.z("GiftCardError(messageRes="), this.messageRes, ")");
        }
    }

    /**
     * inventoryLevel is the remaining value read from the line item's options in the out-of-stock
     * response.
     */
    public static final class OutOfStockCheckout extends CheckoutResult {
        public final int inventoryLevel;

        public OutOfStockCheckout(int inventoryLevel) {
            super(null);
            this.inventoryLevel = inventoryLevel;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof OutOfStockCheckout) && this.inventoryLevel == ((OutOfStockCheckout) obj).inventoryLevel;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.inventoryLevel;
        }

        @Override // java.lang.Object
        public String toString() {
            return e.d.a.a.a.q(e.d.a.a.a.z("OutOfStockCheckout(inventoryLevel="), this.inventoryLevel, ")");
        }
    }

    /**
     * message is the text of a payment error entry; equals and hashCode also accept a null
     * message, which hashes to 0.
     */
    public static final class PaymentError extends CheckoutResult {
        public final String message;

        public PaymentError(String message) {
            super(null);
            this.message = message;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof PaymentError) && Intrinsics.areEqual(this.message, ((PaymentError) obj).message);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String str = this.message;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override // java.lang.Object
        public String toString() {
            return e.d.a.a.a.r(e.d.a.a.a.z("Payment(message="), this.message, ")");
        }
    }

    /**
     * itemsOutOfStockCount is the number of keys under checkout.line_items, not a sum of
     * quantities.
     */
    public static final class SomeOutOfStock extends CheckoutResult {
        public final int itemsOutOfStockCount;

        public SomeOutOfStock(int itemsOutOfStockCount) {
            super(null);
            this.itemsOutOfStockCount = itemsOutOfStockCount;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof SomeOutOfStock) && this.itemsOutOfStockCount == ((SomeOutOfStock) obj).itemsOutOfStockCount;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.itemsOutOfStockCount;
        }

        @Override // java.lang.Object
        public String toString() {
            return e.d.a.a.a.q(e.d.a.a.a.z("SomeOutOfStock(itemsOutOfStockCount="), this.itemsOutOfStockCount, ")");
        }
    }

    public static final class VerificationValueError extends CheckoutResult {
        public static final VerificationValueError INSTANCE = new VerificationValueError();

        public VerificationValueError() {
            super(null);
        }
    }

    public static final class ZipInvalid extends CheckoutResult {
        public static final ZipInvalid INSTANCE = new ZipInvalid();

        public ZipInvalid() {
            super(null);
        }
    }

    public CheckoutResult() {
    }

    /**
     * Subclasses call super(null), which resolves to this overload; the argument is ignored and
     * the no-arg constructor runs.
     */
    public CheckoutResult(n.u.c.f marker) {
        this();
    }
}
