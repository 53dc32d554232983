/*
 * Deferred lookup of the RoomInfoEditViewModel for a fragment. When invoked, it passes the
 * fragment, the qualifier, the store-owner provider, the parameters provider and the
 * RoomInfoEditViewModel class to a helper, and returns that helper's result. RoomInfoEditFragment
 * wraps it in its lazy field, so the lookup happens on the first getViewStates call.
 */
package app.room.info;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider extends n.u.c.k implements n.u.b.a {
    public final Fragment $this_viewModel;
    public final n.u.b.a parametersProvider;
    /**
     * RoomInfoEditFragment passes null here.
     */
    public final i0.b.b.k.a qualifier;
    public final n.u.b.a storeOwnerProvider;

    public ViewModelProvider(Fragment fragment, i0.b.b.k.a qualifier, n.u.b.a storeOwnerProvider, n.u.b.a parametersProvider) {
        super(0);
        this.$this_viewModel = fragment;
        this.qualifier = qualifier;
        this.storeOwnerProvider = storeOwnerProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.$this_viewModel;
        i0.b.b.k.a viewModelQualifier = this.qualifier;
        n.u.b.a ownerProvider = this.storeOwnerProvider;
        n.u.b.a argsProvider = this.parametersProvider;
        return n.a.a.a.y0.m.o1.c.L(fragment, viewModelQualifier, ownerProvider, Reflection.getOrCreateKotlinClass(RoomInfoEditViewModel.class), argsProvider);
    }
}
