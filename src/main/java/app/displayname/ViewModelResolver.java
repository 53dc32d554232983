/*
 * Zero-argument function that resolves the DisplayNamePresenter for a fragment. invoke passes
 * n.a.a.a.y0.m.o1.c.L the fragment, the optional qualifier, the store provider, the presenter's
 * class and the optional parameters. The fragment creates it with no qualifier and no parameters.
 */
package app.displayname;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends n.u.c.k implements n.u.b.a {
    public final Fragment $this_viewModelResolver;
    public final i0.b.b.k.a $qualifier;
    public final n.u.b.a $storeProvider;
    public final n.u.b.a $parameters;

    public ViewModelResolver(Fragment fragment, i0.b.b.k.a qualifier, n.u.b.a storeProvider, n.u.b.a parameters) {
        super(0);
        this.$this_viewModelResolver = fragment;
        this.$qualifier = qualifier;
        this.$storeProvider = storeProvider;
        this.$parameters = parameters;
    }

    @Override
    public Object invoke() {
        return n.a.a.a.y0.m.o1.c.L(this.$this_viewModelResolver, this.$qualifier, this.$storeProvider, Reflection.getOrCreateKotlinClass(DisplayNamePresenter.class), this.$parameters);
    }
}
