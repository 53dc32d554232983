/*
 * Zero-argument lambda behind PaymentFragment's paymentStore. On invoke it passes the component to
 * n.a.a.a.y0.m.o1.c.H and, through .a.c(), calls b with the ChatViewModel class and the stored
 * qualifier and parameters, returning that result. PaymentFragment builds it with a null qualifier
 * and null parameters.
 */
package app.checkout.payment;

import android.content.ComponentCallbacks;

import app.view.layout.ChatViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentStoreProvider extends Lambda implements Function0 {
    public final ComponentCallbacks component;
    public final i0.b.b.k.a qualifier;
    public final Function0 parameters;

    public PaymentStoreProvider(ComponentCallbacks component, i0.b.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.component;
        i0.b.b.k.a storeQualifier = this.qualifier;
        Function0 storeParameters = this.parameters;
        // The fields are copied to locals and passed unchanged, so the null qualifier and
        // parameters from the fragment reach b as null.
        return n.a.a.a.y0.m.o1.c.H(callbacks).a.c().b(Reflection.getOrCreateKotlinClass(ChatViewModel.class), storeQualifier, storeParameters);
    }
}
