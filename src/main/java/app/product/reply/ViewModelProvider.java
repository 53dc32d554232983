/*
 * Lazy initializer that resolves ProductReplyViewModel for a fragment through n.a.a.a.y0.m.o1.c.L.
 * It passes the qualifier, owner supplier and parameter supplier as given. ProductReplyFragment
 * builds it with a null qualifier and ViewModelStoreProvider, which fits the unqualified view
 * model definition in ProductReplyModule.
 */
package app.product.reply;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final i0.b.b.k.a qualifier;
    public final Function0 ownerProducer;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        return n.a.a.a.y0.m.o1.c.L(this.fragment, this.qualifier, this.ownerProducer,
                Reflection.getOrCreateKotlinClass(ProductReplyViewModel.class), this.parameters);
    }

    public ViewModelProvider(Fragment fragment, i0.b.b.k.a qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }
}
