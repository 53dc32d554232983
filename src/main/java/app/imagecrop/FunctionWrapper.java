/*
 * Adapts a Kotlin Function1 to the RxJava Function interface by forwarding apply to invoke, so a
 * Kotlin function can be given to Flowable.map.
 */
package app.imagecrop;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

  public final class FunctionWrapper implements Function {
    public final Function1 function;

    public FunctionWrapper(Function1 function) {
      this.function = function;
    }

    @Override
    public final Object apply(Object o) {
      return function.invoke(o);
    }
  }
