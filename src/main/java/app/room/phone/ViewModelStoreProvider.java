package app.room.phone;

import a0.o.c0_2;
import a0.o.d0_2;

import androidx.fragment.app.Fragment;

import n.u.c.j;

/**
 * Supplies this fragment's own ViewModelStore, wrapped for the view-model lookup, so the view
 * model is scoped to the fragment.
 */
public final class ViewModelStoreProvider extends n.u.c.k implements n.u.b.a {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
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
