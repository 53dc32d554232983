/*
 * A list row for one address suggestion. It inflates the autocomplete item layout through the base
 * holder and looks up the place-name text view once. Each bind shows the item's full text and
 * routes taps on that text to the selection callback given at construction.
 */
package app.address.autocomplete;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdedex.maven.android.R;

import app.resources.ids.ResourceIds;
import app.view.layout.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AutocompleteViewHolder extends BaseViewHolder<PlaceAddressItem> {
    public final kotlin.jvm.functions.Function1<PlaceAddressItem, kotlin.Unit> onPlaceSelected;
    public final TextView placeNameView;

    public AutocompleteViewHolder(LayoutInflater layoutInflater, ViewGroup parent, kotlin.jvm.functions.Function1<? super PlaceAddressItem, kotlin.Unit> onPlaceSelectedListener) {
        super(layoutInflater, parent, R.layout.item_address_autocomplete_item);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(onPlaceSelectedListener, "onPlaceSelectedListener");
        // The wildcard type is narrowed so the callback can be invoked directly with a
        // PlaceAddressItem.
        this.onPlaceSelected = (kotlin.jvm.functions.Function1<PlaceAddressItem, kotlin.Unit>) onPlaceSelectedListener;
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Looked up once per holder and reused on every later bind.
        this.placeNameView = (TextView) view.findViewById(ResourceIds.item_address_autocomplete_place_name);
    }

    @Override
    public void bind(PlaceAddressItem addressItem) {
        Intrinsics.checkNotNullParameter(addressItem, "item");
        // A fresh listener that captures the current item is set on each bind. A reused row
        // therefore reports the item it now shows, not an earlier one.
        this.placeNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AutocompleteViewHolder.this.onPlaceSelected.invoke(addressItem);
            }
        });
        TextView textView = this.placeNameView;
        Intrinsics.checkNotNullExpressionValue(textView, "placeName");
        // Only the item's fullText is displayed.
        textView.setText(addressItem.fullText);
    }
}
