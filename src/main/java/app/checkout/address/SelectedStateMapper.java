/*
 * Function reference to the State constructor: each selected state string from the states
 * repository becomes a ShippingAddressViewState.State. Both invoke and the constructor reject a
 * null string, so a null selection throws instead of reaching the view.
 */
package app.checkout.address;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedStateMapper extends FunctionReferenceImpl implements Function1 {
   public static final SelectedStateMapper instance = new SelectedStateMapper();

   public SelectedStateMapper() {
      super(1, ShippingAddressViewState.State.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      String state = (String) value;
      Intrinsics.checkNotNullParameter(state, "p1");
      return new ShippingAddressViewState.State(state);
   }
}
