/*
 * scan accumulator for the set of bag positions whose quantity update is running: a loading event
 * adds its position and a finished one removes it, mutating and returning the same set, so (2,
 * true) then (2, false) gives {2} then {}.
 */
package app.shoppingbag.ui;

import io.reactivex.functions.BiFunction;

import java.util.Set;

public final class ItemLoadingAccumulator<T1, T2, R>
  implements BiFunction
{
  public static final ItemLoadingAccumulator INSTANCE = new ItemLoadingAccumulator();
  
  public final Object apply(Object o, Object o1)
  {
    Set previous = (Set)o;
    ShoppingBagViewModel.QuantityItemLoadingZip current = (ShoppingBagViewModel.QuantityItemLoadingZip)o1;
    if (current.isLoading) {
      previous.add(Integer.valueOf(current.position));
    } else {
      previous.remove(Integer.valueOf(current.position));
    }
    return previous;
  }
}
