/*
 * Handles a tap on one sort option in the picker dialog by flipping that option's selected state.
 * If it is now selected, the others are deselected and a selection holding only its key is
 * published. Otherwise an emptied selection is published. Either way the dialog is then dismissed.
 * The set sent is the view model's own selectedSorts, cleared and refilled in place before it goes
 * to sortPublisher.
 */
package app.catalog;

import android.view.View;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.sequences.Sequence;

public final class SortOptionClickListener implements View.OnClickListener {
    public final TextView option;
    public final CatalogFragment fragment;
    public final List options;
    public final String value;
    public final e.j.a.b.r.b dialog;

    @Override
    public final void onClick(View view) {
        TextView option = this.option;
        option.setSelected(!option.isSelected());
        // Example: tapping the already selected low-to-high option unselects it and takes the else
        // branch, which sends an empty set.
        if (this.option.isSelected()) {
            Sequence optionSequence = n.r.f.b(options);
            TextView selectedOption = this.option;
            // Deselects every other option
            for (Iterator iterator = new n.y.r(optionSequence, selectedOption).iterator(); iterator.hasNext();) {
                TextView otherOption = (TextView) iterator.next();
                otherOption.setSelected(false);
            }
            CatalogViewModel viewModel = fragment.getViewStates();
            String value = this.value;
            e0.b.d0.a<Set<String>> sortProcessor = viewModel.sortPublisher;
            Set<String> sortSelection = viewModel.selectedSorts;
            // Clearing before adding leaves exactly one key in the set, matching the single
            // selected view.
            sortSelection.clear();
            sortSelection.add(value);
            sortProcessor.c(sortSelection);
        } else {
            CatalogViewModel viewModel = fragment.getViewStates();
            e0.b.d0.a<Set<String>> sortProcessor = viewModel.sortPublisher;
            Set<String> sortSelection = viewModel.selectedSorts;
            // Deselection publishes the same set instance, now empty.
            sortSelection.clear();
            sortProcessor.c(sortSelection);
        }
        // Dismissal comes after publishing, so the view model receives the choice before the
        // picker closes.
        dialog.dismiss();
    }

    public SortOptionClickListener(TextView option, CatalogFragment fragment, List options, String value, e.j.a.b.r.b dialog) {
        this.option = option;
        this.fragment = fragment;
        this.options = options;
        this.value = value;
        this.dialog = dialog;
    }
}
