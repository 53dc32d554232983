/*
 * Wraps the fragment's ViewModelStore in a new i0.b.a.c.a object on each invoke. The fragment
 * passes this factory to ViewModelResolver as the owner producer.
 */
package app.checkout.address;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreFactory extends n.u.c.k implements n.u.b.a {
    public final Fragment fragment;

    public ViewModelStoreFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = this.fragment;
        // Fragment.getViewModelStore throws IllegalStateException when the fragment is detached,
        // so invoke has to run while the fragment is attached.
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new i0.b.a.c.a(viewModelStore);
    }
}
