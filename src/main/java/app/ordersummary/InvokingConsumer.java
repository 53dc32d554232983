/*
 * Wraps a Kotlin Function1 as an RxJava Consumer; accept forwards each value and drops the
 * returned result.
 */
package app.ordersummary;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class InvokingConsumer implements Consumer {
  public final Function1 callback;

  public InvokingConsumer(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object value) {
    this.callback.invoke(value);
  }
}
