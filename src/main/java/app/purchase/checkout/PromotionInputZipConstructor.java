/*
 * A two-parameter function object that builds PromotionInputZip(promotion, code).
 * PurchaseCheckoutViewModel wraps INSTANCE in BiFunctionWrapper to join the observed promotion
 * with promotionCodeSubject.
 */
package app.purchase.checkout;

import app.checkout.Promotion;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionInputZipConstructor extends n.u.c.i implements n.u.b.p
{
    public static final PromotionInputZipConstructor INSTANCE = new PromotionInputZipConstructor();

    public PromotionInputZipConstructor() {
        super(2, PromotionInputZip.class, "<init>",
                "<init>(Lcom/evdedex/maven/android/features/purchase/Promotion;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object f(final Object o, final Object o1) {
        // The promotion must come first and the code second; other types throw ClassCastException,
        // and nulls fail checkNotNullParameter.
        final Promotion promotion = (Promotion) o;
        final String s = (String) o1;
        Intrinsics.checkNotNullParameter(promotion, "p1");
        Intrinsics.checkNotNullParameter(s, "p2");
        return new PromotionInputZip(promotion, s);
    }
}
