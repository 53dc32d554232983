/*
 * Predicate that passes a predicted-address response only when its autocompleteRequestKey equals
 * 400; AddressViewModel uses it to choose which responses become AddressPrediction states.
 */
package app.checkout.address;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import places.address.prediction.PredictedAddressResponse;

public final class BadRequestFilter<T> implements Predicate {
   public static final BadRequestFilter instance = new BadRequestFilter();

   @Override
   public boolean test(Object value) {
      PredictedAddressResponse response = (PredictedAddressResponse) value;
      Intrinsics.checkNotNullParameter(response, "it");
      return response.autocompleteRequestKey == 400;
   }
}
