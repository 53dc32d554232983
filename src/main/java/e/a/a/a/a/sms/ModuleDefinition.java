/*
 * Registers three definitions on the module passed to invoke, in this order: SignUpViewModel built
 * by SummaryViewModelFactory, PinVerificationPresenter built by CartSummaryFactory, and
 * ShareIdSubject built by DefaultViewModelFactory. Each block calls a(false, false) on the module
 * and takes the module's field a and the shared n.r.m.f. It wraps these with the class and factory
 * in an i0.b.b.f.a and adds that to module.d. The first two are marked Factory and also passed to
 * v0, while ShareIdSubject is marked Single.
 */
package e.a.a.a.a.sms;

import app.room.phone.SignUpViewModel;
import app.code.validation.PinVerificationPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ModuleDefinition extends n.u.c.k implements n.u.b.l {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        i0.b.b.i.a module = (i0.b.b.i.a) receiver;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // To register another class, repeat one block with that class and its factory and keep the
        // remaining arguments as they are here.
        SummaryViewModelFactory signUpFactory = SummaryViewModelFactory.INSTANCE;
        i0.b.b.f.d signUpOptions = module.a(false, false);
        i0.b.b.k.a signUpScope = module.a;
        n.r.m signUpSecondaryTypes = n.r.m.f;
        i0.b.b.f.a signUpDefinition = new i0.b.b.f.a<>(signUpScope, Reflection.getOrCreateKotlinClass(SignUpViewModel.class), null, signUpFactory, i0.b.b.f.c.Factory, signUpSecondaryTypes, signUpOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, signUpDefinition);
        n.a.a.a.y0.m.o1.c.v0(signUpDefinition);
        CartSummaryFactory pinFactory = CartSummaryFactory.INSTANCE;
        i0.b.b.f.d pinOptions = module.a(false, false);
        i0.b.b.k.a pinScope = module.a;
        n.r.m pinSecondaryTypes = n.r.m.f;
        i0.b.b.f.a pinDefinition = new i0.b.b.f.a<>(pinScope, Reflection.getOrCreateKotlinClass(PinVerificationPresenter.class), null, pinFactory, i0.b.b.f.c.Factory, pinSecondaryTypes, pinOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, pinDefinition);
        n.a.a.a.y0.m.o1.c.v0(pinDefinition);
        DefaultViewModelFactory shareIdFactory = DefaultViewModelFactory.INSTANCE;
        i0.b.b.f.d shareIdOptions = module.a(false, false);
        i0.b.b.k.a shareIdScope = module.a;
        n.r.m shareIdSecondaryTypes = n.r.m.f;
        i0.b.b.f.a shareIdDefinition = new i0.b.b.f.a<>(shareIdScope, Reflection.getOrCreateKotlinClass(ShareIdSubject.class), null, shareIdFactory, i0.b.b.f.c.Single, shareIdSecondaryTypes, shareIdOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, shareIdDefinition);
        return kotlin.Unit.INSTANCE;
    }
}
