/*
 * Wraps the fragment's ViewModelStore in an i0.b.a.c.a for ViewModelResolver, so the presenter
 * lookup uses this fragment's own store. Each invoke reads the store again and builds a new
 * wrapper.
 */
package app.code.validation;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import n.u.c.k;

public final class ViewModelStoreProvider extends k implements n.u.b.a {
    public final Fragment owner;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = this.owner;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // A fragment's getViewModelStore throws while the fragment is detached, so this must run
        // only once it is attached.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new i0.b.a.c.a(viewModelStore);
    }
}
