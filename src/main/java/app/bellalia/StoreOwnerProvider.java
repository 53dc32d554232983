package app.bellalia;

import a0.o.c0_2;
import a0.o.d0_2;

import androidx.fragment.app.Fragment;

import n.u.c.j;

/**
 * Supplies the fragment's ViewModelStore, wrapped for lookup, so the view model lives as long as
 * that store.
 */
public final class StoreOwnerProvider extends n.u.c.k implements n.u.b.a {
    public final Fragment fragment;

    public StoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        d0_2 storeOwner = this.fragment;
        j.e(storeOwner, "storeOwner");
        c0_2 viewModelStore = storeOwner.getViewModelStore();
        j.d(viewModelStore, "storeOwner.viewModelStore");
        return new i0.b.a.c.a(viewModelStore);
    }
}
