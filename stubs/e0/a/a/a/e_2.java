package e0.a.a.a;

import android.content.Context;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

/**
 * Stand-in for the obfuscated name of io.michaelrocks.libphonenumber.android.PhoneNumberUtil
 * (libphonenumber-android): wraps the real class and hands each member the code calls on to it.
 */
public final class e_2 {
    private final PhoneNumberUtil util;

    private e_2(PhoneNumberUtil util) {
        this.util = util;
    }

    /** createInstance(context). */
    public static e_2 b(Context context) {
        return new e_2(PhoneNumberUtil.createInstance(context));
    }

    /** parse(number, defaultRegion). */
    public Phonenumber.PhoneNumber p(CharSequence number, String defaultRegion) throws NumberParseException {
        return util.parse(number, defaultRegion);
    }

    /** isValidNumber(number). */
    public boolean j(Phonenumber.PhoneNumber number) {
        return util.isValidNumber(number);
    }
}
