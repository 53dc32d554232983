package e.j.f.a;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Stand-in for the obfuscated name of com.google.i18n.phonenumbers.PhoneNumberUtil
 * (libphonenumber): wraps the real class and hands each member the code calls on to it.
 */
public final class d {
    private static d instance;

    private final PhoneNumberUtil util;

    private d(PhoneNumberUtil util) {
        this.util = util;
    }

    /** getInstance(). */
    public static synchronized d c() {
        if (instance == null) {
            instance = new d(PhoneNumberUtil.getInstance());
        }
        return instance;
    }

    /** getCountryCodeForRegion(regionCode). */
    public int b(String regionCode) {
        return util.getCountryCodeForRegion(regionCode);
    }
}
