/*
 * Function0 that reads the fragment's ViewModelStore each time it is invoked and wraps it in a new
 * holder object. ImageCropFragment passes it to FragmentViewModelProvider as the owner provider.
 */
package app.imagecrop;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The store is read at invoke time rather than at construction, because a fragment's
        // ViewModelStore can only be reached while the fragment is attached.
        ViewModelStoreOwner storeOwner = this.fragment;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new i0.b.a.c.a(viewModelStore);
    }
}
