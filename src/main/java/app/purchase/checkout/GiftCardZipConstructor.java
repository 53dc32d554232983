/*
 * A two-parameter function object that builds GiftCardInputZip(giftCard, code).
 * PurchaseCheckoutViewModel wraps INSTANCE in BiFunctionWrapper to join the observed gift card
 * with giftCardCodeSubject.
 */
package app.purchase.checkout;

import app.checkout.GiftCard;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardZipConstructor extends n.u.c.i implements n.u.b.p
{
    public static final GiftCardZipConstructor INSTANCE = new GiftCardZipConstructor();

    public GiftCardZipConstructor() {
        super(2, GiftCardInputZip.class, "<init>",
                "<init>(Lcom/evdedex/maven/android/features/purchase/GiftCard;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object f(final Object o, final Object o1) {
        // The argument order is fixed, gift card first and code second, so the sources must be
        // given in that order or the casts throw ClassCastException.
        final GiftCard giftCard = (GiftCard) o;
        final String s = (String) o1;
        Intrinsics.checkNotNullParameter(giftCard, "p1");
        Intrinsics.checkNotNullParameter(s, "p2");
        return new GiftCardInputZip(giftCard, s);
    }
}
