/*
 * First stage of the phone number stream in PinVerificationPresenter: takes the raw phone number
 * String and returns the text that PhoneNumberTextFactory then wraps in a state.
 */
package app.code.validation;

import e0.b.b0.i;

import kotlin.jvm.internal.Intrinsics;
import n.z.l;

public final class PhoneNumberFormatter<T, R> implements i {
    public static final PhoneNumberFormatter INSTANCE = new PhoneNumberFormatter();

    // Replaces the spaces in the phone number with dashes.
    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return l.l(str, " ", "-", false, 4);
    }
}
