/*
 * On each invoke wraps the given fragment's ViewModelStore in an i0.b.a.c.a, so view model lookups
 * use that fragment's store.
 */
package app.brand.block;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerProvider extends n.u.c.k implements n.u.b.a {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = fragment;
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new i0.b.a.c.a(viewModelStore);
    }

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
