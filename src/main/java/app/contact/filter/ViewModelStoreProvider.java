/*
 * Supplies the fragment's own ViewModelStore, wrapped in i0.b.a.c.a, to ViewModelProvider.
 */
package app.contact.filter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = this.fragment;
        // androidx throws IllegalStateException here if the fragment is not attached, so this must
        // run after attachment.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new i0.b.a.c.a(viewModelStore);
    }
}
