/*
 * Tests a Throwable with ShopifyErrorsKt.isUnprocessableEntity and returns that answer; a null
 * fails checkNotNullParameter, and a non-Throwable fails the cast.
 */
package app.purchase.checkout;

import app.retry.ShopifyErrorsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardErrorFilter<T> implements e0.b.b0.k
{
    public static final GiftCardErrorFilter INSTANCE = new GiftCardErrorFilter<>();

    @Override
    public boolean a(final Object o) {
        final Throwable t = (Throwable) o;
        Intrinsics.checkNotNullParameter(t, "it");
        return ShopifyErrorsKt.isUnprocessableEntity(t);
    }
}
