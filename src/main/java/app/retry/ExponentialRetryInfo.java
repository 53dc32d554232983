/*
 * Pairs a failure with its attempt number for RetryDelayMapper. That class reads exponent to
 * choose a delay and hands throwable to t.j once exponent reaches maxRetries.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class ExponentialRetryInfo {
    public final int exponent;
    public final Throwable throwable;

    public ExponentialRetryInfo(Throwable throwable, int exponent) {
        this.throwable = throwable;
        this.exponent = exponent;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExponentialRetryInfo) {
                ExponentialRetryInfo info = (ExponentialRetryInfo) other;
                // Throwable does not override equals, so Intrinsics.areEqual matches only the same
                // throwable instance, or two nulls.
                if (Intrinsics.areEqual(this.throwable, info.throwable) && this.exponent == info.exponent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Throwable throwable = this.throwable;
        int hash = 0;
        if (throwable != null) {
            hash = throwable.hashCode();
        }
        // Example: a null throwable with exponent 3 hashes to 0 * 31 + 3 = 3.
        return (hash * 31) + this.exponent;
    }

    @Override
    public String toString() {
        StringBuilder builder = Outlines.builder("ExponentialRetryInfo(throwable=");
        builder.append(this.throwable);
        builder.append(", exponent=");
        return Outlines.appendIntAndFinish(builder, this.exponent, ")");
    }
}
