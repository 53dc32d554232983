/*
 * Lambda passed as the owner argument of PurchaseViewModelProvider. Each invoke reads the
 * fragment's current ViewModelStore and returns it wrapped in a new i0.b.a.c.a.
 */
package app.checkout.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = this.fragment;
        // Fragment.getViewModelStore throws IllegalStateException if the fragment is not attached
        // when this runs.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new i0.b.a.c.a(viewModelStore);
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
