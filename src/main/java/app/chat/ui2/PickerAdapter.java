/*
 * RecyclerView adapter for a fixed list of picker items. Each row is inflated from item_picker,
 * shows its item's title and image, and gets a click listener built from the adapter-wide callback
 * and that item.
 */
package app.chat.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.maven.android.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PickerAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept as passed in, and getItemCount follows its size, so any change to it needs
     * a notify call before it appears.
     */
    public final List<PickerItem> items;
    public final kotlin.jvm.functions.Function0<Unit> onClickListener;

    public PickerAdapter(List<PickerItem> list, kotlin.jvm.functions.Function0<Unit> aVar) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(aVar, "onClickListener");
        this.items = list;
        this.onClickListener = aVar;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a PickerViewHolder.
        PickerViewHolder pickerViewHolder2 = (PickerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(pickerViewHolder2, "holder");
        PickerItem pickerItem = this.items.get(i);
        kotlin.jvm.functions.Function0<Unit> listener = this.onClickListener;
        // setText and setImageResource take resource ids, so titleRes must be a string id and
        // drawableRes a drawable id.
        pickerViewHolder2.text.setText(pickerItem.titleRes);
        pickerViewHolder2.image.setImageResource(pickerItem.drawableRes);
        // A new listener is set on every bind, so a recycled row acts on its current item rather
        // than the one it showed before.
        pickerViewHolder2.itemView.setOnClickListener(new ActionClickListener(listener, pickerItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // viewType is ignored because there is only one row type.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false for attachToRoot lets the parent supply layout params while RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_picker, viewGroup, false);
        return new PickerViewHolder(inflate);
    }
}
