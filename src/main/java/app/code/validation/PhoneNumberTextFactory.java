/*
 * Wraps a display string in PinVerificationState.PhoneNumberTextState; PinVerificationPresenter
 * applies it after PhoneNumberFormatter, so the state carries the formatted number.
 */
package app.code.validation;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class PhoneNumberTextFactory extends i implements l {
    public static final PhoneNumberTextFactory INSTANCE = new PhoneNumberTextFactory();

    public PhoneNumberTextFactory() {
        super(1, PinVerificationState.PhoneNumberTextState.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null string is rejected here, before the state's own constructor check.
        Intrinsics.checkNotNullParameter(str, "p1");
        return new PinVerificationState.PhoneNumberTextState(str);
    }
}
