/*
 * Supplies, when invoked, an object wrapping the ViewModelStore of the given fragment, so the
 * room-info view model is kept in that fragment's store. The store is read at call time, not at
 * construction. Fragment.getViewModelStore throws if the fragment is not attached at that point.
 */
package app.room.info;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class StoreOwnerProvider extends n.u.c.k implements n.u.b.a {

    public final Fragment $this_viewModelFactory;

    public StoreOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModelFactory = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = this.$this_viewModelFactory;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new i0.b.a.c.a(viewModelStore);
    }
}
