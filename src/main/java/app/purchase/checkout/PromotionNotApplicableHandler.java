/*
 * An error callback that turns only a PromotionNotApplicableException into the
 * discount_promotion_code_error_message resource on promotionErrorSubject. Any other throwable, or
 * null, does nothing, and a non-Throwable argument fails the cast.
 */
package app.purchase.checkout;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.features.purchase.checkout.PromotionNotApplicableException;

public final class PromotionNotApplicableHandler<T> implements e0.b.b0.e_2
{
    public final PurchaseCheckoutViewModel viewModel;

    public PromotionNotApplicableHandler(final PurchaseCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Object o) {
        final Throwable t = (Throwable) o;
        if (t instanceof PromotionNotApplicableException) {
            this.viewModel.promotionErrorSubject.c(R.string.discount_promotion_code_error_message);
        }
    }
}
