/*
 * Turns each Boolean from the PIN stream into a PinVerificationState.PinState; for example, true
 * becomes a PinState with enabled set to true.
 */
package app.code.validation;

import n.u.b.l;
import n.u.c.i;

public final class PinStateFactory extends i implements l {
    public static final PinStateFactory INSTANCE = new PinStateFactory();

    public PinStateFactory() {
        super(1, PinVerificationState.PinState.class, "<init>", "<init>(Z)V", 0);
    }

    public Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return new PinVerificationState.PinState(booleanValue);
    }
}
