/*
 * Stores a fragment, an optional qualifier, a store-owner producer and a parameter factory. On
 * invoke it passes them, with ProductDetailsPresenter's Kotlin class, to one lookup call and
 * returns that call's result.
 */
package app.productdetails;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves ProductDetailsPresenter from the store given by ownerProducer and the parameters
 * factory.
 */
public final class ViewModelResolver extends n.u.c.k implements n.u.b.a {
    /**
     * ProductDetailsFragment passes null for qualifier and a ViewModelStoreProvider as
     * ownerProducer.
     */
    public ViewModelResolver(Fragment fragment, i0.b.b.k.a qualifier, n.u.b.a ownerProducer, n.u.b.a parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return n.a.a.a.y0.m.o1.c.L(this.fragment, this.qualifier, this.ownerProducer, Reflection.getOrCreateKotlinClass(ProductDetailsPresenter.class), this.parameters);
    }

    public final Fragment fragment;
    public final i0.b.b.k.a qualifier;
    public final n.u.b.a ownerProducer;
    public final n.u.b.a parameters;
}
