/*
 * Supplies the object behind CheckoutModule's CheckoutPaymentApi definition. invoke builds an
 * i0.b.b.m.a from the Koin Scope it receives and calls b on it with the CheckoutApi class and two
 * nulls. It casts the result and passes it to a new CheckoutPaymentApiImpl; the parameters
 * argument is not read.
 */
package app.checkout2;

import app.checkout3.CheckoutApi;
import app.purchase.checkout.CheckoutPaymentApiImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentHelperFactory extends Lambda implements Function2 {
    public static final PaymentHelperFactory INSTANCE = new PaymentHelperFactory();

    @Override
    public Object invoke(Object scopeArg, Object parameters) {
        i0.b.b.m.a scope = new i0.b.b.m.a((org.koin.core.scope.Scope) scopeArg);
        return new CheckoutPaymentApiImpl(
                (CheckoutApi) scope.b(Reflection.getOrCreateKotlinClass(CheckoutApi.class), null, null));
    }

    public PaymentHelperFactory() {
        super(2);
    }
}
