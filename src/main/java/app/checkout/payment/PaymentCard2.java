/*
 * Models the card used for payment as two immutable value types behind an abstract security-code
 * accessor. RememberedCard holds only a security code, while NewCard holds number, expiry month,
 * expiry year and security code. Each subclass keeps its own copy of the code in a field that
 * hides the base field, and returns that copy from getSecurityCode. In both subclasses, equals,
 * hashCode and toString cover every field the subclass declares.
 */
package app.checkout.payment;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentCard2 {

    /**
     * Assigned by the base constructor, but each subclass declares its own securityCode field, and
     * getSecurityCode returns that field instead.
     */
    public final String securityCode;

    public PaymentCard2(String securityCode, n.u.c.f marker) {
        this.securityCode = securityCode;
    }

    public abstract String getSecurityCode();

    public static final class RememberedCard extends PaymentCard2 {

        public final String securityCode;

        @Override
        public boolean equals(Object o) {
            // Identity returns true at once; otherwise only another RememberedCard with an equal
            // code matches, so a NewCard carrying the same code is never equal.
            if (this != o) {
                if ((o instanceof RememberedCard)) {
                    RememberedCard rememberedCard = (RememberedCard) o;
                    if (Intrinsics.areEqual(this.securityCode, rememberedCard.securityCode)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the security code's hash alone, matching equals, which compares only
            // that field.
            String str = this.securityCode;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("RememberedCard(securityCode=").append(this.securityCode).append(")").toString();
        }

        public RememberedCard(String str) {
            super(str, null);
            Intrinsics.checkNotNullParameter(str, "securityCode");
            this.securityCode = str;
        }

        @Override
        public String getSecurityCode() {
            return this.securityCode;
        }
    }

    public static final class NewCard extends PaymentCard2 {

        public final String expirationMonth;
        public final String expirationYear;
        public final String number;
        public final String securityCode;

        @Override
        public String getSecurityCode() {
            return this.securityCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if ((o instanceof NewCard)) {
                    NewCard newCard = (NewCard) o;
                    // Two NewCards are equal only when number, expiration month, expiration year
                    // and security code all match.
                    if (Intrinsics.areEqual(this.number, newCard.number) && Intrinsics.areEqual(this.expirationMonth, newCard.expirationMonth) && Intrinsics.areEqual(this.expirationYear, newCard.expirationYear) && Intrinsics.areEqual(this.securityCode, newCard.securityCode)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.number;
            int i = 0;
            // Folds the four hashes with multiplier 31 in field order: with hashes h1 to h4 the
            // result is ((h1*31 + h2)*31 + h3)*31 + h4, wrapping on int overflow.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.expirationMonth;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.expirationYear;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.securityCode;
            if (str4 != null) {
                i = str4.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("NewCard(number=");
            builder.append(this.number);
            builder.append(", expirationMonth=");
            builder.append(this.expirationMonth);
            builder.append(", expirationYear=");
            builder.append(this.expirationYear);
            builder.append(", securityCode=");
            // The printed form contains the full card number and the security code as stored.
            return builder.append(this.securityCode).append(")").toString();
        }

        public NewCard(String str, String str2, String str3, String str4) {
            // The security code goes to the base constructor and again to this class's own field;
            // the number, month and year are stored here only.
            super(str4, null);
            Intrinsics.checkNotNullParameter(str, "number");
            Intrinsics.checkNotNullParameter(str2, "expirationMonth");
            Intrinsics.checkNotNullParameter(str3, "expirationYear");
            Intrinsics.checkNotNullParameter(str4, "securityCode");
            this.number = str;
            this.expirationMonth = str2;
            this.expirationYear = str3;
            this.securityCode = str4;
        }
    }
}
