/*
 * Handles clicks for shopping bag rows, the address form and the search view; the kind chooses
 * which view type the target is cast to. Kind 0 removes a bag item, kind 1 reports that editing is
 * done, kinds 2 and 3 open and close the search view, and kind 4 empties the search input found
 * through the view's cache. Kinds above 4 throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.resources.ids.ResourceIds;
import app.shoppingbag.listeners.ItemActionListener;
import app.shoppingbag.listeners.ShoppingBagListItem;
import com.evdedex.maven.android.features.shoppingbag.ui.ShoppingBagItemView;
import com.evdedex.maven.android.features.yourinformation.CustomerAddressView;
import com.evdedex.maven.android.view.SearchView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler implements View.OnClickListener {
    /** Selects which of the merged handlers runs. */
    public final int kind;
    public final Object target;

    public ViewClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // A null onEditingDone callback makes the click do nothing.
                Function0<Unit> onEditingDone = ((CustomerAddressView) this.target).onEditingDone;
                if (onEditingDone != null) {
                    onEditingDone.invoke();
                    return;
                }
                return;
            } else if (i == 2) {
                SearchView.openFromView((SearchView) this.target);
                return;
            } else if (i == 3) {
                SearchView.closeFromView((SearchView) this.target);
                return;
            } else if (i == 4) {
                ((AppCompatEditText) ((SearchView) this.target).findCachedView(ResourceIds.search_input_text)).setText("");
                return;
            } else {
                throw null;
            }
        } else {
            ShoppingBagItemView shoppingBagItemView = (ShoppingBagItemView) this.target;
            ItemActionListener itemActionListener = shoppingBagItemView.listener;
            // With no listener the click is ignored. With a listener but an unset viewState, the
            // click throws UninitializedPropertyAccessException, because the listener is checked
            // first.
            if (itemActionListener != null) {
                ShoppingBagListItem.ShoppingBagItemViewState viewState = shoppingBagItemView.viewState;
                if (viewState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewState");
                    throw null;
                }
                itemActionListener.onItemRemoved(viewState);
            }
        }
    }
}
