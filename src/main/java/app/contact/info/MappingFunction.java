/*
 * Adapts a Kotlin one-argument function to an RxJava Function so it can be used in map. apply only
 * forwards its argument to the wrapped function.
 */
package app.contact.info;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function {
  public final Function1 mapper;

  public MappingFunction(Function1 mapper) {
    this.mapper = mapper;
  }

  @Override
  public final Object apply(Object obj) {
    return this.mapper.invoke(obj);
  }
}
