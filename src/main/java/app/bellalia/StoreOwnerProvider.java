/*
 * Supplies the ViewModelStore owned by the given fragment, wrapped in i0.b.a.c.a, so the view
 * model lookup in ScopedViewModelFactory uses that fragment's own store. The store is read on each
 * invoke, not when this object is created in the fragment constructor.
 */
package app.bellalia;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class StoreOwnerProvider extends n.u.c.k implements n.u.b.a {
    public final Fragment fragment;

    public StoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = this.fragment;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new i0.b.a.c.a(viewModelStore);
    }
}
