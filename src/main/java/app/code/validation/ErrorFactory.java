/*
 * Builds PinVerificationState.ErrorState values from Boolean items; PinVerificationPresenter maps
 * its verification error stream through the single shared INSTANCE.
 */
package app.code.validation;

import n.u.b.l;
import n.u.c.i;

public final class ErrorFactory extends i implements l {
    public static final ErrorFactory INSTANCE = new ErrorFactory();

    public ErrorFactory() {
        // Records the ErrorState constructor that takes one boolean.
        super(1, PinVerificationState.ErrorState.class, "<init>", "<init>(Z)V", 0);
    }

    public Object invoke(Object obj) {
        // A null item fails on unboxing and a non-Boolean fails at the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return new PinVerificationState.ErrorState(booleanValue);
    }
}
