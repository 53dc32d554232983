/*
 * Wraps the address of each predicted-address response in an AddressPrediction state.
 * AddressViewModel applies it only to responses that passed BadRequestFilter, and a null address
 * fails the constructor's check.
 */
package app.checkout.address;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import places.address.prediction.PredictedAddressResponse;

public final class PredictionMapper<T, R> implements Function {
   public static final PredictionMapper instance = new PredictionMapper();

   @Override
   public Object apply(Object value) {
      PredictedAddressResponse response = (PredictedAddressResponse) value;
      Intrinsics.checkNotNullParameter(response, "it");
      return new ShippingAddressViewState.AddressPrediction(response.address);
   }
}
