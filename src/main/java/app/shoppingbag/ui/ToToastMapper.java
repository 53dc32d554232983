package app.shoppingbag.ui;

import app.shoppingbag.CartEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function reference that forwards each CartEvent to toToastState on the BagStateMapper given to the
 * constructor.
 */
public final class ToToastMapper
  extends FunctionReferenceImpl
  implements Function1
{
  public ToToastMapper(BagStateMapper paramMetadata)
  {
    // The name and signature strings only describe the reference. invoke below makes the actual
    // call.
    super(1, paramMetadata, BagStateMapper.class, "toToastState", "toToast(Lcom/evdedex/maven/android/source/shoppingbag/QuantityEvent;)Lcom/evdedex/maven/android/features/shoppingbag/ShoppingBagViewState$Toast;", 0);
  }
  
  public final Object invoke(Object p1)
  {
    CartEvent it = (CartEvent)p1;
    return ((BagStateMapper)receiver).toToastState(it);
  }
}
