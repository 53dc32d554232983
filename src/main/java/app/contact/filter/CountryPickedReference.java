/*
 * Same behaviour as CountryPickedFunction, serving as the countries adapter's click callback: the
 * clicked code becomes a CountryPickedAction dispatched through the view model.
 */
package app.contact.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CountryPickedReference extends FunctionReferenceImpl implements Function1 {
    public CountryPickedReference(CountryPickerViewModel countryPickerViewModel) {
        super(1, countryPickerViewModel, CountryPickerViewModel.class, "countryPicked", "countryPicked(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String iso = (String) obj;
        CountryPickerViewModel viewModel = (CountryPickerViewModel) this.receiver;
        // The action keeps the view model so that it can read phoneNumber when it runs.
        viewModel.dispatchRoutingAction(new CountryPickedAction(viewModel, iso));
        return Unit.INSTANCE;
    }
}
