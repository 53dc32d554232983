/*
 * Invoked with a module as receiver, it builds a Factory-kind definition for the AnswerPresenter
 * class and hands it to the module, then returns Unit. AnswerPresenterDefinition.instance does the
 * actual construction.
 */
package feed.answer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Registers AnswerPresenter as a factory definition in the module.
public final class AnswerModuleDefinition extends n.u.c.k implements n.u.b.l {
  public static final AnswerModuleDefinition instance;

  public Object invoke(Object receiver) {
    // The receiver must be the module, and any other type fails at this cast.
    i0.b.b.i.a module = (i0.b.b.i.a)receiver;
    Intrinsics.checkNotNullParameter(module, "$receiver");
    AnswerPresenterDefinition definition = AnswerPresenterDefinition.instance;
    i0.b.b.f.d options = module.a(false, false);
    i0.b.b.k.a qualifier = module.a;
    n.r.m secondaryTypes = n.r.m.f;
    i0.b.b.f.a factoryInstanceFactory = new i0.b.b.f.a<>(qualifier, Reflection.getOrCreateKotlinClass(AnswerPresenter.class), null, definition, i0.b.b.f.c.Factory, secondaryTypes, options, null, 128);
    n.a.a.a.y0.m.o1.c.b(module.d, factoryInstanceFactory);
    n.a.a.a.y0.m.o1.c.v0(factoryInstanceFactory);
    return kotlin.Unit.INSTANCE;
  }

  public AnswerModuleDefinition() {
    super(1);
  }

  static {
    // A single static instance is shared by every use of this definition.
    instance = new AnswerModuleDefinition();
  }
}
