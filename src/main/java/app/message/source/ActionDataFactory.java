/*
 * Builds an IntentActionSender from the IntentApi that scope.b returns for IntentApi's Kotlin
 * class and ignores the second argument. The static block creates the one shared INSTANCE, and
 * super(2) declares the two-argument arity.
 */
package app.message.source;

import app.checkout3.IntentApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ActionDataFactory extends Lambda<IntentActionSender> implements Function2<i0.b.b.m.a, i0.b.b.j.a, IntentActionSender> {
  public static final ActionDataFactory INSTANCE;

  public ActionDataFactory() {
    super(2);
  }

  @Override
  public IntentActionSender invoke(i0.b.b.m.a scope, i0.b.b.j.a it) {
    return new IntentActionSender(scope.b(Reflection.getOrCreateKotlinClass(IntentApi.class), null, null));
  }

  static {
    ActionDataFactory actionDataFactory = new ActionDataFactory();
    INSTANCE = actionDataFactory;
  }
}
