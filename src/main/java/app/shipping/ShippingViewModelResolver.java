/*
 * Deferred lookup of the fragment's ShippingViewModel. The constructor stores the fragment, an
 * optional qualifier, a producer of the view model store owner and a producer of definition
 * parameters. invoke forwards all of them, with the ShippingViewModel class, to a single call and
 * returns its result. ShippingFragment puts it in its view model Lazy.
 */
package app.shipping;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ShippingViewModelResolver extends Lambda implements Function0 {

    public final Fragment fragment;
    public final i0.b.b.k.a qualifier;
    public final Function0 ownerProducer;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        i0.b.b.k.a qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        Function0 parameters = this.parameters;
        return n.a.a.a.y0.m.o1.c.L(fragment, qualifier, ownerProducer, Reflection.getOrCreateKotlinClass(ShippingViewModel.class), parameters);
    }

    public ShippingViewModelResolver(Fragment fragment, i0.b.b.k.a qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        // the fragment never passes a qualifier
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }
}
