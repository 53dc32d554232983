/*
 * Shows the picker's flat list of PickerItem rows in a RecyclerView, with two row kinds: Category
 * headers and tappable State rows. getItemViewType maps each item's subclass to an ItemViewType
 * ordinal. onCreateViewHolder turns that ordinal back into a StateCategoryViewHolder or
 * StateViewHolder, and onBindViewHolder fills it in. Items come from getItem, and the list is
 * supplied when BellaLiaFragment.render calls submitList.
 */
package app.bellalia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.view.layout.BaseViewHolder;
import app.view.layout.RecyclerAdapterBase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class StateAdapter extends RecyclerAdapterBase {
    public final LayoutInflater layoutInflater;
    /**
     * Handed to every StateViewHolder; BellaLiaFragment supplies a SelectStateFunction here.
     */
    public final n.u.b.l<String, kotlin.Unit> onItemClickListener;

    @Override
    public int getItemViewType(int i2) {
        PickerItem pickerItem = (PickerItem) getItem(i2);
        if (pickerItem instanceof PickerItem.Category) {
            // By ordinal, Category is 0 and State is 1; onCreateViewHolder compares against the
            // same ordinals.
            return ItemViewType.CATEGORY.ordinal();
        }
        else if (pickerItem instanceof PickerItem.State) {
            return ItemViewType.STATE.ordinal();
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        BaseViewHolder categoryViewHolder;
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        if (i2 == ItemViewType.CATEGORY.ordinal()) {
            categoryViewHolder = new StateCategoryViewHolder(layoutInflater, viewGroup);
        }
        else if (i2 == ItemViewType.STATE.ordinal()) {
            categoryViewHolder = new StateViewHolder(layoutInflater, viewGroup, onItemClickListener);
        }
        else {
            // Any view type other than the two ordinals is rejected; for example, 2 yields the
            // message "2 is not supported".
            throw new IllegalArgumentException(i2 + " is not supported");
        }
        return categoryViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter((Object) baseViewHolder, "holder");
        PickerItem pickerItem = (PickerItem) getItem(i2);
        if (pickerItem instanceof PickerItem.Category) {
            // The cast holds because the holder was created for this same position's view type;
            // header rows get their text set directly rather than through bind.
            StateCategoryViewHolder categoryViewHolder = (StateCategoryViewHolder) baseViewHolder;
            PickerItem.Category category = (PickerItem.Category) pickerItem;
            Intrinsics.checkNotNullParameter(category, "item");
            categoryViewHolder.categoryText.setText(category.name);
        }
        else if (pickerItem instanceof PickerItem.State) {
            ((StateViewHolder) baseViewHolder).bind((PickerItem.State) pickerItem);
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public StateAdapter(LayoutInflater layoutInflater, n.u.b.l<? super String, kotlin.Unit> l2) {
        super();
        Intrinsics.checkNotNullParameter((Object) layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(l2, "onItemClickListener");
        this.layoutInflater = layoutInflater;
        this.onItemClickListener = (n.u.b.l<String, kotlin.Unit>) l2;
    }
}
