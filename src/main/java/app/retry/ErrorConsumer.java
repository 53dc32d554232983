/*
 * Lets a callback receive CheckoutResult sets instead of failures. Each accepted value is cast to
 * Throwable, mapped by mapToShopifyErrors against supportedErrors, and the resulting set goes to
 * consumer; consumeShopifyErrors creates these.
 */
package app.retry;

import app.payment.checkout.CheckoutErrorType;
import app.payment.checkout.CheckoutResult;

import java.util.Set;

import kotlin.Unit;

public final class ErrorConsumer<T> implements e0.b.b0.e_2 {
    public final n.u.b.l<? super Set<? extends CheckoutResult>, Unit> consumer;
    public final Set<? extends CheckoutErrorType> supportedErrors;

    public ErrorConsumer(n.u.b.l<? super Set<? extends CheckoutResult>, Unit> consumer, Set<? extends CheckoutErrorType> supportedErrors) {
        this.consumer = consumer;
        this.supportedErrors = supportedErrors;
    }

    @Override
    public void accept(Object value) {
        Throwable throwable = (Throwable) value;
        n.u.b.l<? super Set<? extends CheckoutResult>, Unit> consumer = this.consumer;
        // Failures other than a 422 HttpException still reach consumer, carrying the n.r.o.f value
        // that mapToShopifyErrors returns for them.
        consumer.invoke(ShopifyErrorsKt.mapToShopifyErrors(throwable, this.supportedErrors));
    }
}
