/*
 * Bridges a Kotlin three-argument function to RxJava's Function3, forwarding the arguments in
 * order and returning the result unchanged.
 */
package app.ordersummary;

import io.reactivex.functions.Function3;

public final class TripleFunctionAdapter implements Function3 {
  public final kotlin.jvm.functions.Function3 function;

  public TripleFunctionAdapter(kotlin.jvm.functions.Function3 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object t1, Object t2, Object t3) {
    return this.function.invoke(t1, t2, t3);
  }
}
