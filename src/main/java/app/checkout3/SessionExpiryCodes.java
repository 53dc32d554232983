package app.checkout3;

import java.util.List;

/**
 * Values are boxed Integers, so lookups must box the code, as the interceptor does with
 * Integer.valueOf.
 */
public final class SessionExpiryCodes {

    // HTTP status codes that mean the session has expired
    public static final List<Integer> codes = e0.a.a.a.b.F2(new Integer[]{401, 403});
}
