/*
 * Builds VariantValueViewHolder rows and binds them. Each row gets the shared inflater and click
 * callback and is bound to the item at its position, cast to VariantValueItem.
 */
package app.productdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.view.layout.RecyclerAdapterBase;

import kotlin.jvm.internal.Intrinsics;

public final class VariantAdapter extends RecyclerAdapterBase {
    public final LayoutInflater layoutInflater;
    public final n.u.b.l<String, kotlin.Unit> onVariantClickListener;

    public VariantAdapter(LayoutInflater layoutInflater, n.u.b.l<? super String, kotlin.Unit> onVariantClickListener) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(onVariantClickListener, "onVariantClickListener");
        this.layoutInflater = layoutInflater;
        // The cast narrows the declared type from ? super String to String so the field can be
        // passed on to holders. Because of generic erasure it does nothing at run time.
        this.onVariantClickListener = (n.u.b.l<String, kotlin.Unit>) onVariantClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VariantValueViewHolder variantValueViewHolder = (VariantValueViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(variantValueViewHolder, "holder");
        Object item = getItem(i);
        // The item must be a non-null VariantValueItem. A null item fails this check, and any
        // other type fails the cast on the next line.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        variantValueViewHolder.bind((VariantValueItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row uses the same holder type.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new VariantValueViewHolder(this.layoutInflater, viewGroup, this.onVariantClickListener);
    }
}
