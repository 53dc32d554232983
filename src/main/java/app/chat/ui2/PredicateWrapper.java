/*
 * Adapts a one-argument Kotlin function to an Rx Predicate. Test invokes the function, rejects a
 * null result, then unboxes it as a Boolean; a non-Boolean result fails the cast.
 */
package app.chat.ui2;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function returning a Boolean to an Rx predicate.
 */
public final class PredicateWrapper implements Predicate {

  @Override
  public final boolean test(Object t) {
    Object result = predicate.invoke(t);
    Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    return ((Boolean) result).booleanValue();
  }

  public PredicateWrapper(Function1 predicate) {
    this.predicate = predicate;
  }

  public final Function1 predicate;
}
