/*
 * Zero-argument function that reads the given fragment's ViewModelStore and wraps it in an
 * i0.b.a.c.a. ViewModelResolver uses it to supply the store when resolving the presenter.
 */
package app.displayname;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;

public final class ViewModelStoreProvider extends n.u.c.k implements n.u.b.a {
    public final Fragment $this_storeViewModelResolver;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_storeViewModelResolver = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = this.$this_storeViewModelResolver;
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new i0.b.a.c.a(viewModelStore);
    }
}
