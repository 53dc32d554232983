package app.checkout.address;

import a0.o.c0_2;
import a0.o.d0_2;

import androidx.fragment.app.Fragment;

public final class ViewModelStoreFactory extends n.u.c.k implements n.u.b.a {
    public final Fragment fragment;

    public ViewModelStoreFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // This uses the fragment's own ViewModelStore, not the activity's, so the view model lives
        // only as long as this fragment.
        d0_2 storeOwner = this.fragment;
        n.u.c.j.e(storeOwner, "storeOwner");
        c0_2 viewModelStore = storeOwner.getViewModelStore();
        n.u.c.j.d(viewModelStore, "storeOwner.viewModelStore");
        return new i0.b.a.c.a(viewModelStore);
    }
}
