/*
 * Zero-argument lambda behind PaymentFragment's purchaseViewModel. invoke forwards the fragment,
 * qualifier, owner lambda, the PaymentPresenter class and the parameters lambda to
 * n.a.a.a.y0.m.o1.c.L and returns its result. PaymentFragment passes a null qualifier, a
 * ViewModelStoreProvider and a lambda reading KEY_IS_UPDATE.
 */
package app.checkout.payment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PurchaseViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final i0.b.b.k.a qualifier;
    public final Function0 owner;
    public final Function0 parameters;

    public PurchaseViewModelProvider(Fragment fragment, i0.b.b.k.a qualifier, Function0 owner, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        Fragment target = this.fragment;
        i0.b.b.k.a modelQualifier = this.qualifier;
        Function0 storeOwner = this.owner;
        Function0 modelParameters = this.parameters;
        // The result is returned as Object. The getViewStates cast to PaymentPresenter depends on
        // it.
        return n.a.a.a.y0.m.o1.c.L(target, modelQualifier, storeOwner, Reflection.getOrCreateKotlinClass(PaymentPresenter.class), modelParameters);
    }
}
