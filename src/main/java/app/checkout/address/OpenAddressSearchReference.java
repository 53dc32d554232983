/*
 * Bound at construction to one AddressViewModel, held in the superclass field g_2. invoke
 * dispatches ErrorDisplayAction.instance on it as a routing action. The fragment sets it as the
 * address view's onAddressCleared callback.
 */
package app.checkout.address;

import app.mvi.BaseViewModel;

public final class OpenAddressSearchReference extends n.u.c.i implements n.u.b.a {
    public OpenAddressSearchReference(AddressViewModel addressViewModel) {
        super(0, addressViewModel, AddressViewModel.class, "openAddressAutoComplete", "openAddressAutoComplete()V", 0);
    }

    @Override
    public Object invoke() {
        BaseViewModel viewModel = (AddressViewModel) this.g_2;
        viewModel.dispatchRoutingAction(ErrorDisplayAction.instance);
        return kotlin.Unit.INSTANCE;
    }
}
