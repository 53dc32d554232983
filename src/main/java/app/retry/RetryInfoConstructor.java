/*
 * Builds an ExponentialRetryInfo from a Throwable and a Number read as an int. RetryWithBackoff
 * wraps this shared instance in BiFunctionWrapper to join each error with its attempt index.
 */
package app.retry;

import n.u.b.p;

public final class RetryInfoConstructor extends n.u.c.i implements p {
    public static final RetryInfoConstructor instance = new RetryInfoConstructor();

    public RetryInfoConstructor() {
        super(2, ExponentialRetryInfo.class, "<init>", "<init>(Ljava/lang/Throwable;I)V", 0);
    }

    @Override
    public Object f(Object first, Object second) {
        Throwable throwable = (Throwable) first;
        int exponent = ((Number) second).intValue();
        return new ExponentialRetryInfo(throwable, exponent);
    }
}
