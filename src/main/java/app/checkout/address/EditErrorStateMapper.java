/*
 * Maps each Unit from editErrorPublisher to the shared ShippingAddressViewState.Error instance, so
 * every edit error yields the same state object.
 */
package app.checkout.address;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EditErrorStateMapper<T, R> implements Function {
   public static final EditErrorStateMapper instance = new EditErrorStateMapper();

   @Override
   public Object apply(Object value) {
      Intrinsics.checkNotNullParameter((Unit) value, "it");
      return ShippingAddressViewState.Error.instance;
   }
}
