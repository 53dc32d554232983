/*
 * Adapts a Kotlin Function1 to RxJava's Function so it can be passed to map; apply only forwards
 * to invoke.
 */
package app.userpicker;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionMapper
  implements Function
{
  public final Function1 function;
  
  public FunctionMapper(Function1 p1)
  {
    function = p1;
  }
  
  @Override
  public final Object apply(Object it)
  {
    return function.invoke(it);
  }
}
