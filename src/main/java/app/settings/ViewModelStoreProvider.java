/*
 * Zero-argument function that returns an i0.b.a.c.a wrapping the given fragment's ViewModelStore.
 * SettingsFragment passes it to ViewModelResolver as the owner producer.
 */
package app.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends n.u.c.k implements n.u.b.a {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // n.u.b.a
    public Object invoke() {
        // A Fragment is a ViewModelStoreOwner, so the fragment's own store is used. AndroidX's
        // getViewModelStore throws IllegalStateException for a fragment that is not attached.
        ViewModelStoreOwner storeOwner = this.fragment;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new i0.b.a.c.a(viewModelStore);
    }
}
