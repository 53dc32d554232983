package app.settings;

import a0.o.c0_2;
import a0.o.d0_2;

import androidx.fragment.app.Fragment;

import n.u.c.j;

/**
 * Supplies the fragment's ViewModelStore, wrapped for the resolver. The store is read when invoke
 * runs, not at construction.
 */
public final class ViewModelStoreProvider extends n.u.c.k implements n.u.b.a {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // n.u.b.a
    public Object invoke() {
        d0_2 storeOwner = this.fragment;
        j.e(storeOwner, "storeOwner");
        c0_2 viewModelStore = storeOwner.getViewModelStore();
        j.d(viewModelStore, "storeOwner.viewModelStore");
        return new i0.b.b.c.a(viewModelStore);
    }
}
