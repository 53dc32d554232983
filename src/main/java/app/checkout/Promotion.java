/*
 * Value holding a promotion code, an optional discountLabel and an amount string, compared and
 * hashed by all three.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class Promotion {
    public static final Companion Companion = new Companion(null);
    /**
     * EMPTY has an empty code and amount and a null label. The constructor does not pass
     * discountLabel to Intrinsics.checkNotNullParameter.
     */
    public static final Promotion EMPTY = new Promotion("", null, "");
    public final String amount;
    public final String code;
    public final String discountLabel;

    /**
     * Parameter order is code, label, amount, while the fields are declared with amount first.
     */
    public Promotion(String code, String discountLabel, String amount) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.code = code;
        this.discountLabel = discountLabel;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // areEqual is null-safe, so two promotions with null labels and equal code and amount
            // compare equal.
            return (obj instanceof Promotion) && Intrinsics.areEqual(this.code, ((Promotion) obj).code) && Intrinsics.areEqual(this.discountLabel, ((Promotion) obj).discountLabel) && Intrinsics.areEqual(this.amount, ((Promotion) obj).amount);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String codeValue = this.code;
        int i = 0;
        int hashCode = (codeValue != null ? codeValue.hashCode() : 0) * 31;
        String label = this.discountLabel;
        // A null label contributes 0: code "A" (65), a null label and an empty amount give (65 *
        // 31 + 0) * 31 + 0 = 62465.
        int hashCode2 = (hashCode + (label != null ? label.hashCode() : 0)) * 31;
        String amountValue = this.amount;
        if (amountValue != null) {
            i = amountValue.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // A null label prints as the text null.
        StringBuilder sb = new StringBuilder("Promotion(code=");
        sb.append(this.code);
        sb.append(", discountLabel=");
        sb.append(this.discountLabel);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        /**
         * The marker argument is ignored, and Companion has no members.
         */
        public Companion(n.u.c.f marker) {
        }
    }
}
