/*
 * Recycler adapter that shows PlaceAddressItem rows: render in AddressAutocompleteFragment
 * supplies the item list. Every holder is built with the shared inflater and the selection
 * callback, and binding hands the item at a position to its holder.
 */
package app.address.autocomplete;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.view.layout.RecyclerAdapterBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddressAdapter extends RecyclerAdapterBase<AutocompleteViewHolder> {

    /**
     * Every created holder gets this callback; the fragment passes a PlaceSelectedReference, so a
     * selection reaches onPlaceSelected.
     */
    public final Function1<PlaceAddressItem, Unit> onPlaceSelectedListener;
    public final LayoutInflater layoutInflater;

    public AddressAdapter(@NotNull final LayoutInflater layoutInflater, @NotNull final Function1<? super PlaceAddressItem, Unit> onPlaceSelectedListener) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(onPlaceSelectedListener, "onPlaceSelectedListener");
        this.layoutInflater = layoutInflater;
        this.onPlaceSelectedListener = (Function1) onPlaceSelectedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final AutocompleteViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem comes from RecyclerAdapterBase, and the cast assumes every list entry is a
        // PlaceAddressItem.
        final PlaceAddressItem item = (PlaceAddressItem) this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @NonNull
    @Override
    public AutocompleteViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so all rows use the one holder type.
        return new AutocompleteViewHolder(this.layoutInflater, parent, this.onPlaceSelectedListener);
    }
}
