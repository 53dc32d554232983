/*
 * Module setup function that registers PaymentFlowViewModel in the module it receives. It builds a
 * definition from the module's scope qualifier, the PaymentFlowViewModel class,
 * ProcessingViewModelDefinition as the builder, the Factory kind and an empty secondary-type list.
 * It then adds the definition to module.d and passes it to one further call.
 */
package app.payment.checkout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProcessingModuleDefinition extends n.u.c.k implements n.u.b.l {
    public static final ProcessingModuleDefinition INSTANCE = new ProcessingModuleDefinition();

    public ProcessingModuleDefinition() {
        super(1);
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        ProcessingViewModelDefinition processingViewModelDefinition = ProcessingViewModelDefinition.INSTANCE;
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a scopeQualifier = module.a;
        n.r.m emptyList = n.r.m.f;
        i0.b.b.f.a definition = new i0.b.b.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentFlowViewModel.class), null, processingViewModelDefinition, i0.b.b.f.c.Factory, emptyList, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, definition);
        n.a.a.a.y0.m.o1.c.v0(definition);
        return kotlin.Unit.INSTANCE;
    }
}
