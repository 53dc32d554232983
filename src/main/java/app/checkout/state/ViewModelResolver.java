/*
 * Supplies the view model for PromotionFragment. invoke requests a PromotionViewModel by class
 * from the given component, using the stored qualifier and parameters. PromotionFragment builds
 * this resolver with both of those null.
 */
package app.checkout.state;

import android.content.ComponentCallbacks;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends n.u.c.k implements n.u.b.a {
    public final ComponentCallbacks $this_viewModel;
    public final n.u.b.a parameters;
    public final i0.b.b.k.a qualifier;

    public ViewModelResolver(ComponentCallbacks componentCallbacks, i0.b.b.k.a qualifier, n.u.b.a parameters) {
        super(0);
        this.$this_viewModel = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return n.a.a.a.y0.m.o1.c.H(this.$this_viewModel).a.c().b(Reflection.getOrCreateKotlinClass(PromotionViewModel.class), this.qualifier, this.parameters);
    }
}
