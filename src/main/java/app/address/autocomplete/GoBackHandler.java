/*
 * A zero-argument function object that makes the bound autocomplete view model dispatch
 * GoBackAction. It throws a NullPointerException when no view model is bound, and behaves the same
 * as GoBackFromViewModel.
 */
package app.address.autocomplete;

import app.mvi.BaseViewModel;

public final class GoBackHandler extends n.u.c.i implements n.u.b.a {
    public GoBackHandler(AddressAutocompleteViewModel addressAutocompleteViewModel) {
        super(0, addressAutocompleteViewModel, AddressAutocompleteViewModel.class, "goBack", "goBack()V", 0);
    }

    @Override
    public Object invoke() {
        BaseViewModel viewModel = (AddressAutocompleteViewModel) this.g_2;
        if (viewModel == null) {
            throw null;
        }
        viewModel.dispatchRoutingAction(GoBackAction.instance);
        return kotlin.Unit.INSTANCE;
    }
}
