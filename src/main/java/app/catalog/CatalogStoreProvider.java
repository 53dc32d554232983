/*
 * Reads the fragment's ViewModelStore on each call and wraps it in an i0.b.a.c.a. CatalogFragment
 * passes this to CatalogViewModelProvider as the store provider for its view model.
 */
package app.catalog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CatalogStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = fragment;
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new i0.b.a.c.a(viewModelStore);
    }

    public CatalogStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
