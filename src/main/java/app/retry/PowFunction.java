/*
 * Raises base to exponent, each read as an int, and truncates the double to a Long.
 * RetryDelayMapper takes its backoff seconds from this; 2 and 3 give 8.
 */
package app.retry;

import n.u.b.p;

public final class PowFunction extends n.u.c.k implements p {
    public static final PowFunction instance = new PowFunction();

    public PowFunction() {
        super(2);
    }

    @Override
    public Object f(Object base, Object exponent) {
        return Long.valueOf((long) Math.pow(((Number) base).intValue(), ((Number) exponent).intValue()));
    }
}
