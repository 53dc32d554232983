/*
 * Function reference to the Loading constructor: each Boolean from isLoadingPublisher becomes a
 * new Loading state with that value. Unboxing a null Boolean would throw.
 */
package app.checkout.address;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadingStateMapper extends FunctionReferenceImpl implements Function1 {
   public static final LoadingStateMapper instance = new LoadingStateMapper();

   public LoadingStateMapper() {
      super(1, ShippingAddressViewState.Loading.class, "<init>", "<init>(Z)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      boolean isLoading = (Boolean) value;
      return new ShippingAddressViewState.Loading(isLoading);
   }
}
