/*
 * Resolves the PinVerificationPresenter for a fragment. On invoke it hands the fragment,
 * qualifier, store producer, presenter class and parameter producer to n.a.a.a.y0.m.o1.c.L. Both
 * producers are passed along uncalled here, so ViewModelStoreProvider and ArgumentsProvider run
 * only when that helper needs them.
 */
package app.code.validation;

import androidx.fragment.app.Fragment;

import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends k implements n.u.b.a {
    public final n.u.b.a ownerProducer;
    public final Fragment owner;
    public final n.u.b.a parameters;
    public final i0.b.b.k.a qualifier;

    public ViewModelResolver(Fragment fragment, i0.b.b.k.a qualifier, n.u.b.a ownerProducer, n.u.b.a parameters) {
        super(0);
        this.owner = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return n.a.a.a.y0.m.o1.c.L(this.owner, this.qualifier, this.ownerProducer, Reflection.getOrCreateKotlinClass(PinVerificationPresenter.class), this.parameters);
    }
}
