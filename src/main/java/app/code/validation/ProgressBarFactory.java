/*
 * Turns each Boolean from the progress stream into a PinVerificationState.ProgressBarState;
 * PinVerificationPresenter maps progressBarPublisher through the shared INSTANCE.
 */
package app.code.validation;

import n.u.b.l;
import n.u.c.i;

public final class ProgressBarFactory extends i implements l {
    public static final ProgressBarFactory INSTANCE = new ProgressBarFactory();

    public ProgressBarFactory() {
        super(1, PinVerificationState.ProgressBarState.class, "<init>", "<init>(Z)V", 0);
    }

    public Object invoke(Object obj) {
        // A null item fails on unboxing here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return new PinVerificationState.ProgressBarState(booleanValue);
    }
}
