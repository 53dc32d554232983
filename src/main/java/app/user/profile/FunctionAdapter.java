/*
 * Wraps a Kotlin Function1 as an RxJava Function and passes each value through invoke; the cast of
 * the result is unchecked, so a wrong type fails only where the result is used.
 */
package app.user.profile;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter<T, R> implements Function<T, R> {
  public final Function1 function;

  public FunctionAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final R apply(T t) {
    return (R) this.function.invoke(t);
  }
}
