/*
 * Builds, once at class load, a map from country names to ISO 3166 two-letter codes: three fixed
 * spellings for the United States, then each ISO country's display name.
 */
package app.common.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodes {
    public static final CountryCodes INSTANCE = new CountryCodes();
    public static final Map<String, String> codesByCountry;

    static {
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        pairs[0] = new kotlin.Pair("United States of America", "US");
        pairs[1] = new kotlin.Pair("USA", "US");
        pairs[2] = new kotlin.Pair("US", "US");
        HashMap map = new LinkedHashMap(e0.a.a.a.b.N2(3));
        n.r.f.C(map, pairs);
        for (String str : Locale.getISOCountries()) {
            // getDisplayCountry uses the default locale at class load, so keys are names in that
            // language and do not follow later locale changes.
            String displayCountry = new Locale("", str).getDisplayCountry();
            Intrinsics.checkNotNullExpressionValue(displayCountry, "Locale(\"\", iso).displayCountry");
            Intrinsics.checkNotNullExpressionValue(str, "iso");

            // A display name equal to an existing key overwrites that key's code.
            map.put(displayCountry, str);
        }
        int size = map.size();
        codesByCountry = size != 0 ? size != 1 ? n.r.f.U(map) : e0.a.a.a.b.V3(map) : (Map) n.r.n_2.f;
    }
}
