/*
 * On each invoke, reads the fragment's ViewModelStore and wraps it in i0.b.a.c.a.
 * ProductDetailsFragment passes this provider to ViewModelResolver as the owner producer.
 */
package app.productdetails;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends n.u.c.k implements n.u.b.a {
    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = this.fragment;

        // A null owner or store makes these Kotlin checks throw instead of passing null on.
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new i0.b.a.c.a(viewModelStore);
    }

    public final Fragment fragment;
}
