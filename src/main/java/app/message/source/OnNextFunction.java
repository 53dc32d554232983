/*
 * Wraps an e0.b.d0.c as a one-argument Kotlin function reference. invoke casts its argument to
 * List, so any other type throws ClassCastException, then passes the list to c and returns Unit.
 */
package app.message.source;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference that forwards each received list to the publisher's onNext.
 */
public final class OnNextFunction extends FunctionReferenceImpl implements Function1 {
  public OnNextFunction(e0.b.d0.c publisher) {
    super(1, publisher, e0.b.d0.c.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
  }

  @Override
  public Object invoke(Object v1) {
    List list = (List)v1;
    ((e0.b.d0.c)this.receiver).c(list);
    return Unit.INSTANCE;
  }
}
