/*
 * Supplier that, when invoked, reads the stored fragment's ViewModelStore and wraps it in
 * i0.b.a.c.a. RoomInfoFragment gives it to ViewModelProvider as the store source.
 */
package app.room.info2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends n.u.c.k implements n.u.b.a {
    public final Fragment $fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke() {
        androidx.lifecycle.ViewModelStoreOwner fragment = this.$fragment;
        Intrinsics.checkNotNullParameter(fragment, "storeOwner");
        // Fragment.getViewModelStore throws IllegalStateException when the fragment is not
        // attached, so this must be invoked while it is attached.
        androidx.lifecycle.ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new i0.b.a.c.a(viewModelStore);
    }
}
