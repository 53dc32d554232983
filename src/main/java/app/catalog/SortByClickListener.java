/*
 * Opens the sort picker dialog when the sort label is tapped. It inflates the picker layout,
 * collects its four option views in a fixed order and preselects the one matching the current sort
 * key. Each option is then bound through CatalogFragment.bindOptionClick with its key and the
 * dialog. The key comes from the SelectedSort state that render last drew, because render creates
 * a new listener for each such state.
 */
package app.catalog;

import android.view.View;
import android.widget.TextView;

import com.evdedex.maven.android.R;

import app.resources.ids.ResourceIds;

import java.util.List;

public final class SortByClickListener implements View.OnClickListener {
    public final CatalogFragment fragment;
    public final String sortKey;

    @Override
    public final void onClick(View view) {
        CatalogFragment fragment = this.fragment;
        String sortKey = this.sortKey;
        // Inflated with a null parent because the view is used only as the dialog's content view.
        View dialogView = fragment.getLayoutInflater().inflate(R.layout.catalog_sort_by_picker_layout, null);
        e.j.a.b.r.b dialog = new e.j.a.b.r.b(fragment.requireContext(), 0);
        dialog.setContentView(dialogView);
        // The order best match, low to high, high to low, new must match the key list below,
        // because the current key is mapped to a view by index.
        TextView[] optionViews = new TextView[4];
        TextView bestMatchOption = (TextView) dialogView.findViewById(ResourceIds.catalog_sort_by_best_match);
        optionViews[0] = bestMatchOption;
        TextView lowToHighOption = (TextView) dialogView.findViewById(ResourceIds.catalog_sort_by_low_to_high);
        optionViews[1] = lowToHighOption;
        TextView highToLowOption = (TextView) dialogView.findViewById(ResourceIds.catalog_sort_by_high_to_low);
        optionViews[2] = highToLowOption;
        TextView newOption = (TextView) dialogView.findViewById(ResourceIds.catalog_sort_by_new);
        optionViews[3] = newOption;
        List options = e0.a.a.a.b.F2(optionViews);
        // Sort keys in the same order as the option views
        List sortKeys = e0.a.a.a.b.F2(new String[]{"mostRecentPurchase:desc", "price:asc", "price:desc",
                "mostRecentAdded:desc"});
        // When the check passes, the key's index in sortKeys picks the view to preselect; for
        // example, "price:desc" is index 2 and selects the high-to-low option.
        if (!n.z.l.i(sortKey)) {
            ((TextView) options.get(sortKeys.indexOf(sortKey))).setSelected(true);
        }
        TextView bestMatchView = (TextView) dialogView.findViewById(ResourceIds.catalog_sort_by_best_match);
        // Each option is bound with the key at its own position, so a tap sends the same key that
        // preselection uses.
        fragment.bindOptionClick(bestMatchView, options, "mostRecentPurchase:desc", dialog);
        TextView lowToHighView = (TextView) dialogView.findViewById(ResourceIds.catalog_sort_by_low_to_high);
        fragment.bindOptionClick(lowToHighView, options, "price:asc", dialog);
        TextView highToLowView = (TextView) dialogView.findViewById(ResourceIds.catalog_sort_by_high_to_low);
        fragment.bindOptionClick(highToLowView, options, "price:desc", dialog);
        TextView newView = (TextView) dialogView.findViewById(ResourceIds.catalog_sort_by_new);
        fragment.bindOptionClick(newView, options, "mostRecentAdded:desc", dialog);
        // The dialog is shown only after every option has its listener.
        dialog.show();
    }

    public SortByClickListener(CatalogFragment fragment, String sortKey) {
        this.fragment = fragment;
        this.sortKey = sortKey;
    }
}
