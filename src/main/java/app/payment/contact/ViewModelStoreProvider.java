/*
 * Supplies the fragment's own ViewModelStore, wrapped in an i0.b.a.c.a, as the store owner for the
 * presenter lookup, so the store handed over belongs to the fragment and not to its activity.
 */
package app.payment.contact;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<i0.b.a.c.a> implements Function0<i0.b.a.c.a> {
    public final Fragment $this_viewModelStoreOwner;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModelStoreOwner = fragment;
    }

    @Override
    public final i0.b.a.c.a invoke() {
        ViewModelStoreOwner storeOwner = this.$this_viewModelStoreOwner;
        // The store is read at invoke time, and AndroidX throws if the fragment is detached at
        // that moment.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new i0.b.a.c.a(viewModelStore);
    }
}
