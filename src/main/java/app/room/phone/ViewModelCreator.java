/*
 * Each invoke passes the fragment, qualifier, store provider, SignUpViewModel class and parameters
 * provider to a single lookup call. SignUpFragment supplies a null qualifier,
 * ViewModelStoreProvider as the store provider, and ParsedNumberProvider as the parameters
 * provider.
 */
package app.room.phone;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;

/**
 * Obtains SignUpViewModel for the fragment, using the store from storeProvider and the parameters
 * from parametersProvider.
 */
public final class ViewModelCreator extends n.u.c.k implements n.u.b.a {
    public final Fragment fragment;
    public final i0.b.b.k.a qualifier;
    public final n.u.b.a storeProvider;
    public final n.u.b.a parametersProvider;

    public ViewModelCreator(Fragment fragment, i0.b.b.k.a qualifier, n.u.b.a storeProvider, n.u.b.a parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeProvider = storeProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        return n.a.a.a.y0.m.o1.c.L(fragment, this.qualifier, this.storeProvider, Reflection.getOrCreateKotlinClass(SignUpViewModel.class), this.parametersProvider);
    }
}
