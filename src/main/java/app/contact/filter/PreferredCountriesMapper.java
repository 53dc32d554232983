/*
 * Wraps a filtered preferred list in a CountryFilter.PreferredCountries state, the state that
 * render sends to the preferred adapter; the shared INSTANCE holds no receiver.
 */
package app.contact.filter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PreferredCountriesMapper extends FunctionReferenceImpl implements Function1 {
    public static final PreferredCountriesMapper INSTANCE = new PreferredCountriesMapper();

    public PreferredCountriesMapper() {
        super(1, CountryFilter.PreferredCountries.class, "<init>", "<init>(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        return new CountryFilter.PreferredCountries(list);
    }
}
