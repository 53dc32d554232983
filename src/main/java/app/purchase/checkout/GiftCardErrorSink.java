/*
 * Takes a Set and sends gift card error messages to the view model's errorMessageSubject, which
 * GiftCardStateCombiner turns into an error state for any value other than -1.
 */
package app.purchase.checkout;

import app.payment.checkout.CheckoutResult.GiftCardError;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardErrorSink extends n.u.c.k implements n.u.b.l
{
    public final PurchaseCheckoutViewModel viewModel;

    public GiftCardErrorSink(final PurchaseCheckoutViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object o) {
        final Set set = (Set) o;
        Intrinsics.checkNotNullParameter(set, "it");
        final List giftCardErrors = e0.a.a.a.b.t0(set, GiftCardError.class);
        // When t0 yields no GiftCardError, the method returns Unit without touching
        // errorMessageSubject.
        if (giftCardErrors.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        // Only one message goes out however many errors there are: the messageRes of the element
        // that n.r.f.k picks.
        this.viewModel.errorMessageSubject.c(((GiftCardError) n.r.f.k(giftCardErrors)).messageRes);
        return kotlin.Unit.INSTANCE;
    }
}
