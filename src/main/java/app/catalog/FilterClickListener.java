/*
 * Toggles a filter chip and publishes its new selected state to the view model. Id 0 feeds the
 * best seller stream and id 1 the on-sale stream. The value sent is read after the toggle, so it
 * is always the chip's current state.
 */
package app.catalog;

import android.view.View;
import android.widget.TextView;

public final class FilterClickListener implements View.OnClickListener {
    public final int id;
    public final Object view;
    public final Object fragment;

    @Override
    public final void onClick(View clicked) {
        int id = this.id;
        if (id != 0) {
            // Only ids 0 and 1 are handled; any other id throws on click.
            if (id != 1) {
                throw null;
            }
            TextView filterView = (TextView) view;
            // Example: an unselected chip becomes selected and true is published; a second tap
            // publishes false.
            filterView.setSelected(!filterView.isSelected());
            CatalogViewModel viewModel = ((CatalogFragment) fragment).getViewStates();
            boolean selected = ((TextView) view).isSelected();
            viewModel.onSalePublisher.c(selected);
            return;
        }
        TextView filterView = (TextView) view;
        filterView.setSelected(!filterView.isSelected());
        CatalogViewModel viewModel = ((CatalogFragment) fragment).getViewStates();
        boolean selected = ((TextView) view).isSelected();
        viewModel.bestSellerPublisher.c(selected);
    }

    public FilterClickListener(int id, Object view, Object fragment) {
        this.id = id;
        this.view = view;
        this.fragment = fragment;
    }
}
