/*
 * Owner supplier for ViewModelProvider. Each call reads the fragment's own ViewModelStore and
 * wraps it in i0.b.a.c.a. Because it uses the fragment and not its activity, the view model lookup
 * goes through this fragment's store.
 */
package app.product.reply;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = this.fragment;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // Fragment.getViewModelStore throws IllegalStateException when the fragment is detached,
        // so this must run while it is attached.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new i0.b.a.c.a(viewModelStore);
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
