package app.view.layout;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.Item;
import app.common.util.ItemDiffCallback;

/**
 * A list adapter over Items: submitList diffs the new list against the shown one with
 * ItemDiffCallback (same payload = same item), and a row that leaves the screen is recycled.
 */
public abstract class RecyclerAdapterBase<VH extends RecyclerView.ViewHolder> extends ListAdapter<Item, VH> {

    @SuppressWarnings("unchecked")
    public RecyclerAdapterBase() {
        super(new ItemDiffCallback());
    }

    @Override
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<?>) holder).recycle();
        }
    }
}
