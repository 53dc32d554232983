/*
 * Wraps a filtered country list in a CountryFilter.Countries view state; the shared INSTANCE holds
 * no receiver, so one object can be reused by any view model.
 */
package app.contact.filter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CountriesMapper extends FunctionReferenceImpl implements Function1 {
    public static final CountriesMapper INSTANCE = new CountriesMapper();

    public CountriesMapper() {
        super(1, CountryFilter.Countries.class, "<init>", "<init>(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        return new CountryFilter.Countries(list);
    }
}
