/*
 * Accepts a Throwable when ShopifyErrorsKt.isUnprocessableEntity reports it, or else when it is a
 * PromotionNotApplicableException. The instanceof test runs only if the first check is false, and
 * a null fails checkNotNullParameter.
 */
package app.purchase.checkout;

import app.retry.ShopifyErrorsKt;
import com.evdedex.maven.android.features.purchase.checkout.PromotionNotApplicableException;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionErrorFilter<T> implements e0.b.b0.k
{
    public static final PromotionErrorFilter INSTANCE = new PromotionErrorFilter<>();

    @Override
    public boolean a(final Object o) {
        final Throwable t = (Throwable) o;
        Intrinsics.checkNotNullParameter(t, "it");
        return ShopifyErrorsKt.isUnprocessableEntity(t) || t instanceof PromotionNotApplicableException;
    }
}
