/*
 * Wraps isUnprocessableEntity as a Function1, so it can be passed where a Throwable-to-Boolean
 * function is expected.
 */
package app.checkout.yourinformation;

import app.retry.ShopifyErrorsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to isUnprocessableEntity, which decides whether a Throwable counts as a Shopify
 * error.
 */
public final class ShopifyErrorPredicate
    extends FunctionReferenceImpl implements Function1 {

    public static final ShopifyErrorPredicate INSTANCE = new ShopifyErrorPredicate();

    public ShopifyErrorPredicate() {
        super(1, ShopifyErrorsKt.class, "isUnprocessableEntity",
            "isUnprocessableEntity(Ljava/lang/Throwable;)Z", 1);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable p1 = (Throwable) o;
        Intrinsics.checkNotNullParameter(p1, "p1");
        // A null Throwable is rejected first. The primitive result is then boxed into a Boolean
        // because invoke must return Object.
        return ShopifyErrorsKt.isUnprocessableEntity(p1);
    }
}
