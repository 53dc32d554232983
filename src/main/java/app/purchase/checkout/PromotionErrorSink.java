/*
 * Sends a promotion error message resource to promotionErrorSubject, which PromotionStateCombiner
 * shows as ErrorInput for any value other than -1.
 */
package app.purchase.checkout;

import app.payment.checkout.CheckoutResult.DiscountCodeError;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionErrorSink extends n.u.c.k implements n.u.b.l
{
    public final PurchaseCheckoutViewModel viewModel;

    public PromotionErrorSink(final PurchaseCheckoutViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object o) {
        final Set set = (Set) o;
        Intrinsics.checkNotNullParameter(set, "it");
        final List filteredErrors = e0.a.a.a.b.t0(set, DiscountCodeError.class);
        // If t0 yields no DiscountCodeError, nothing is sent; otherwise only the messageRes of the
        // element n.r.f.k picks goes out.
        if (!filteredErrors.isEmpty()) {
            this.viewModel.promotionErrorSubject.c(((DiscountCodeError) n.r.f.k(filteredErrors)).messageRes);
        }
        return kotlin.Unit.INSTANCE;
    }
}
