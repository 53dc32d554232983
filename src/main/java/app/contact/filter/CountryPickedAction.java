/*
 * Routing action run with the navigation callbacks once a country is picked: it closes the picker
 * and sign-up, then reopens sign-up with the phone number and chosen code.
 */
package app.contact.filter;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryPickedAction extends Lambda implements Function1 {
    public final CountryPickerViewModel viewModel;
    public final String iso;

    public CountryPickedAction(CountryPickerViewModel viewModel, String iso) {
        super(1);
        this.viewModel = viewModel;
        this.iso = iso;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a NavigationCallbacks or the cast fails.
        NavigationCallbacks callbacks = (NavigationCallbacks) obj;
        callbacks.closeCountryPicker();
        callbacks.closeSignUp();
        callbacks.showSignUpWithNumber(this.viewModel.phoneNumber, this.iso);
        return Unit.INSTANCE;
    }
}
