/*
 * Bound reference used as the search field's text listener: each new text is handed to the view
 * model's searchTerm, which drives both filtered lists.
 */
package app.contact.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SearchTermUpdater extends FunctionReferenceImpl implements Function1 {
    public SearchTermUpdater(CountryPickerViewModel countryPickerViewModel) {
        super(1, countryPickerViewModel, CountryPickerViewModel.class, "updateSearchTerm", "updateSearchTerm(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails the cast.
        String term = (String) obj;
        CountryPickerViewModel viewModel = (CountryPickerViewModel) this.receiver;
        viewModel.searchTerm.c(term);
        return Unit.INSTANCE;
    }
}
