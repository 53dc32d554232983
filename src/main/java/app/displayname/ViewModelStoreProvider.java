package app.displayname;

import a0.o.c0_2;
import a0.o.d0_2;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment's own ViewModelStore, so the presenter lives as long as this fragment, not
 * its activity.
 */
public final class ViewModelStoreProvider extends n.u.c.k implements n.u.b.a {
    public final Fragment $this_storeViewModelResolver;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_storeViewModelResolver = fragment;
    }

    @Override
    public Object invoke() {
        d0_2 storeOwner = this.$this_storeViewModelResolver;
        c0_2 viewModelStore = storeOwner.getViewModelStore();
        return new i0.b.a.c.a(viewModelStore);
    }
}
