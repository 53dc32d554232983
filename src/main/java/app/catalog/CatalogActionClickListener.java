/*
 * Routes two catalog screen taps to the fragment's view model. Id 0 sends the go-back routing
 * action, and id 1 sends a CatalogNavigationAction built from that same view model. The owner is
 * cast to CatalogFragment on every click.
 */
package app.catalog;

import android.view.View;

import app.mvi.BaseViewModel;

public final class CatalogActionClickListener implements View.OnClickListener {
    public final int id;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int id = this.id;
        // Only ids 0 and 1 are handled; any other id throws when the view is clicked.
        if (id != 0) {
            if (id != 1) {
                throw null;
            }
            CatalogViewModel viewModel = ((CatalogFragment) owner).getViewStates();
            viewModel.dispatchRoutingAction(new CatalogNavigationAction(viewModel));
            return;
        }
        BaseViewModel baseViewModel = ((CatalogFragment) owner).getViewStates();
        baseViewModel.dispatchRoutingAction(GoBackReference.INSTANCE);
    }

    public CatalogActionClickListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
