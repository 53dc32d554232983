/*
 * Value holding a gift card code and an amount, both kept as unparsed strings; EMPTY has both
 * strings empty.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCard {
    public static final Companion Companion = new Companion(null);
    public static final GiftCard EMPTY = new GiftCard("", "");
    public final String amount;
    public final String code;

    /**
     * Both parameters reject null, so the null branches in hashCode never run.
     */
    public GiftCard(String code, String amount) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.code = code;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when code and amount are equal strings, so "5" and "5.00" count as
            // different amounts.
            return (obj instanceof GiftCard) && Intrinsics.areEqual(this.code, ((GiftCard) obj).code) && Intrinsics.areEqual(this.amount, ((GiftCard) obj).amount);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String codeValue = this.code;
        int i = 0;
        // For example, code "A" (hash 65) with an empty amount (hash 0) gives 65 * 31 + 0 = 2015.
        int hashCode = (codeValue != null ? codeValue.hashCode() : 0) * 31;
        String amountValue = this.amount;
        if (amountValue != null) {
            i = amountValue.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GiftCard(code=");
        sb.append(this.code);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        /**
         * The marker argument is ignored.
         */
        public Companion(n.u.c.f marker) {
        }
    }
}
