/*
 * Turns each ExponentialRetryInfo into a t<Long> using the settings of the given RetryWithBackoff.
 * Exponent 0 builds a delay of delayMillis milliseconds, and exponents below maxRetries build
 * backoffMultiplier raised to the exponent, in seconds. Any other exponent returns t.j of the
 * stored throwable.
 */
package app.retry;

import e0.b.c0.e.f.u;
import e0.b.s;
import e0.b.t;

import java.util.concurrent.TimeUnit;

public final class RetryDelayMapper<T, R> implements e0.b.b0.i {
    public final RetryWithBackoff retryWithBackoff;

    public RetryDelayMapper(RetryWithBackoff retryWithBackoff) {
        this.retryWithBackoff = retryWithBackoff;
    }

    @Override
    public Object apply(Object value) {
        t<Long> delay;
        ExponentialRetryInfo info = (ExponentialRetryInfo) value;
        Throwable throwable = info.throwable;
        l0.a.a.d.k(throwable);
        int exponent = info.exponent;
        // The zero test runs first, so the first attempt takes the millisecond branch even when
        // maxRetries is 0 or less.
        if (exponent == 0) {
            long delayMillis = this.retryWithBackoff.delayMillis;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            s computation = e0.b.e0.a.b_4;
            e0.b.c0.b.b.a(unit, "unit is null");
            e0.b.c0.b.b.a(computation, "scheduler is null");
            delay = new u(delayMillis, unit, computation).q(this.retryWithBackoff.scheduler);
        } else {
            RetryWithBackoff retry = this.retryWithBackoff;
            if (exponent < retry.maxRetries) {
                // Example: backoffMultiplier 2 and maxRetries 4 give 2, 4 and 8 seconds for
                // exponents 1, 2 and 3; exponent 4 takes the else branch.
                long seconds = ((Long) PowFunction.instance.f(Integer.valueOf(retry.backoffMultiplier), Integer.valueOf(info.exponent))).longValue();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                s computation = e0.b.e0.a.b_4;
                e0.b.c0.b.b.a(timeUnit, "unit is null");
                e0.b.c0.b.b.a(computation, "scheduler is null");
                delay = new u(seconds, timeUnit, computation).q(this.retryWithBackoff.scheduler);
            } else {
                delay = t.j(info.throwable);
            }
        }
        return delay;
    }
}
