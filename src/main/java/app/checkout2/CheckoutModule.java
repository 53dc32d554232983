/*
 * Declares two dependency definitions on the module object passed to invoke. One is
 * PaymentRepository, built by PaymentRepositoryFactory; the other is CheckoutPaymentApi, built by
 * PaymentHelperFactory. Each definition combines the module's scope field, the factory, the Single
 * kind, an empty list of extra types and the options from module.a(false, false). It is then
 * passed, with module.d, to one shared static helper.
 */
package app.checkout2;

import app.purchase.checkout.CheckoutPaymentApi;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the payment repository and the checkout payment API as singletons.
 */
public final class CheckoutModule extends Lambda implements Function1 {
    /**
     * Shared instance; the class has no instance state, so one object serves every call.
     */
    public static final CheckoutModule INSTANCE = new CheckoutModule();

    @Override
    public Object invoke(Object moduleArg) {
        i0.b.b.i.a module = (i0.b.b.i.a) moduleArg;
        PaymentRepositoryFactory paymentRepositoryDefinition = PaymentRepositoryFactory.INSTANCE;
        i0.b.b.f.d paymentRepositoryOptions = module.a(false, false);
        i0.b.b.k.a paymentRepositoryScope = module.a;
        EmptyList paymentRepositorySecondaryTypes = EmptyList.INSTANCE;
        i0.b.b.f.a paymentRepositoryBean = new i0.b.b.f.a<>(paymentRepositoryScope,
                Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, paymentRepositoryDefinition,
                i0.b.b.f.c.Single, paymentRepositorySecondaryTypes, paymentRepositoryOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, paymentRepositoryBean);
        PaymentHelperFactory paymentHelperDefinition = PaymentHelperFactory.INSTANCE;
        i0.b.b.f.d paymentHelperOptions = module.a(false, false);
        i0.b.b.k.a paymentHelperScope = module.a;
        EmptyList paymentHelperSecondaryTypes = EmptyList.INSTANCE;
        // The definition's type is the CheckoutPaymentApi interface, while PaymentHelperFactory
        // returns a CheckoutPaymentApiImpl.
        i0.b.b.f.a paymentHelperBean = new i0.b.b.f.a<>(paymentHelperScope,
                Reflection.getOrCreateKotlinClass(CheckoutPaymentApi.class), null, paymentHelperDefinition,
                i0.b.b.f.c.Single, paymentHelperSecondaryTypes, paymentHelperOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, paymentHelperBean);
        // Unit is Kotlin's value for a function with no result; invoke matters only for its effect
        // on the module.
        return Unit.INSTANCE;
    }

    public CheckoutModule() {
        super(1);
    }
}
