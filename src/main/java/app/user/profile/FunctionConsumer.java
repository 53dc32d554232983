/*
 * Wraps a Kotlin Function1 as an RxJava Consumer: the function is invoked for its effect and its
 * result is discarded, but a null result makes the check throw.
 */
package app.user.profile;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer<T> implements Consumer<T> {
  public final Function1 function;

  public FunctionConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(T t) {
    Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
  }
}
