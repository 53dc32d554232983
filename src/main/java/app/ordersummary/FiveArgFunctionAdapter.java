/*
 * Bridges a Kotlin five-argument function to RxJava's Function5, forwarding the arguments in order
 * and returning the result unchanged.
 */
package app.ordersummary;

import io.reactivex.functions.Function5;

public final class FiveArgFunctionAdapter implements Function5 {
  public final kotlin.jvm.functions.Function5 function;

  public FiveArgFunctionAdapter(kotlin.jvm.functions.Function5 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object t1, Object t2, Object t3, Object t4, Object t5) {
    return this.function.invoke(t1, t2, t3, t4, t5);
  }
}
