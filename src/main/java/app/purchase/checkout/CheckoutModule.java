/*
 * Builds one definition object for PurchaseCheckoutViewModel from the receiver given to invoke and
 * hands it on through two helper calls. The singleton INSTANCE is the one-argument function object
 * whose invoke does this and returns Unit.
 */
package app.purchase.checkout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CheckoutModule extends n.u.c.k implements n.u.b.l
{
    public static final CheckoutModule INSTANCE = new CheckoutModule();

    public CheckoutModule() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final i0.b.b.i.a receiver$0 = (i0.b.b.i.a) o;
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        final GiftCardViewModelDefinition giftCardViewModelDefinition = GiftCardViewModelDefinition.INSTANCE;
        final i0.b.b.f.d options = receiver$0.a(false, false);
        // Pairs the Kotlin class of PurchaseCheckoutViewModel with
        // GiftCardViewModelDefinition.INSTANCE under the Factory kind, using receiver$0.a and the
        // options from receiver$0.a(false, false).
        final i0.b.b.f.a definition = new i0.b.b.f.a<>(receiver$0.a, Reflection.getOrCreateKotlinClass(PurchaseCheckoutViewModel.class), null, giftCardViewModelDefinition, i0.b.b.f.c.Factory, n.r.m.f, options, null, 128);
        // The definition goes first, with receiver$0.d, to c.b, and then alone to c.v0, in that
        // order.
        n.a.a.a.y0.m.o1.c.b(receiver$0.d, definition);
        n.a.a.a.y0.m.o1.c.v0(definition);
        return kotlin.Unit.INSTANCE;
    }
}
