/*
 * A pair of the checkout's promotion and the code drawn from promotionCodeSubject, held in final
 * fields, with value equality so zips built from equal parts compare equal.
 * PromotionInputZipConstructor builds these, and PromotionStateCombiner reads both fields.
 */
package app.purchase.checkout;

import app.checkout.Promotion;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionInputZip
{
    /**
     * PromotionStateCombiner compares this by reference against Promotion.EMPTY to decide whether
     * a promotion is applied.
     */
    public final Promotion contextPromotion;

    /**
     * PromotionStateCombiner checks this against "NULL_CODE" and with n.z.l.i, and copies it into
     * ErrorInput.
     */
    public final String inputCode;

    public PromotionInputZip(final Promotion contextPromotion, final String inputCode) {
        Intrinsics.checkNotNullParameter(contextPromotion, "contextPromotion");
        Intrinsics.checkNotNullParameter(inputCode, "inputCode");
        this.contextPromotion = contextPromotion;
        this.inputCode = inputCode;
    }

    @Override
    public boolean equals(final Object o) {
        // Identical references are equal at once; otherwise only another PromotionInputZip with
        // both fields matching under Intrinsics.areEqual is equal.
        if (this != o) {
            if (o instanceof PromotionInputZip) {
                final PromotionInputZip promotionInputZip = (PromotionInputZip)o;
                if (Intrinsics.areEqual(this.contextPromotion, promotionInputZip.contextPromotion) && Intrinsics.areEqual(this.inputCode, promotionInputZip.inputCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field would count as 0, but the constructor's checks keep fields set through it
        // non-null.
        final Promotion contextPromotion = this.contextPromotion;
        int hashCode;
        if (contextPromotion != null) {
            hashCode = contextPromotion.hashCode();
        }
        else {
            hashCode = 0;
        }
        final String inputCode = this.inputCode;
        int hashCode2;
        if (inputCode != null) {
            hashCode2 = inputCode.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Combined as 31 * first + second, with int wraparound on overflow; a promotion hashing to
        // 1 and inputCode "A" (hash 65) give 96.
        return hashCode * 31 + hashCode2;
    }

    @Override
    public String toString() {
        // The text pieces passed here and to e.d.a.a.a.r name both fields in declaration order.
        final StringBuilder p = e.d.a.a.a.z("PromotionInputZip(contextPromotion=");
        p.append(this.contextPromotion);
        p.append(", inputCode=");
        return e.d.a.a.a.r(p, this.inputCode, ")");
    }
}
