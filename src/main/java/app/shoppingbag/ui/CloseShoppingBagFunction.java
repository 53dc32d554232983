/*
 * Kotlin function reference to NavigationCallbacks.closeShoppingBag: invoke casts its argument to
 * NavigationCallbacks, calls closeShoppingBag on it and returns Unit, and it holds no state, so
 * the single INSTANCE can be shared.
 */
package app.shoppingbag.ui;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CloseShoppingBagFunction
  extends FunctionReferenceImpl
  implements Function1
{
  public static final CloseShoppingBagFunction INSTANCE = new CloseShoppingBagFunction();
  
  public CloseShoppingBagFunction()
  {
    super(1, NavigationCallbacks.class, "closeShoppingBag", "closeShoppingBag()V", 0);
  }
  
  public final Object invoke(Object p1)
  {
    NavigationCallbacks localCallbacks = (NavigationCallbacks)p1;
    localCallbacks.closeShoppingBag();
    return Unit.INSTANCE;
  }
}
