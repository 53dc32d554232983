/*
 * Binds filterBySearchTerm to one view model as the combiner for the preferred list, with the same
 * behaviour as CountriesFilterFunction.
 */
package app.contact.filter;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PreferredFilterFunction extends FunctionReferenceImpl implements Function2 {
    PreferredFilterFunction(CountryPickerViewModel countryPickerViewModel) {
        super(2, countryPickerViewModel, CountryPickerViewModel.class, "filterBySearchTerm",
                "filterBySearchTerm(Ljava/util/List;Ljava/lang/String;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object items, Object term) {
        // Expects the item list first and the search term second; any other argument types fail
        // the casts.
        List list = (List) items;
        String searchTerm = (String) term;
        return CountryPickerViewModel.filterBySearchTerm((CountryPickerViewModel) this.receiver, list, searchTerm);
    }
}
