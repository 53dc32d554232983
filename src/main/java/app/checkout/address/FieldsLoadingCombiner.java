package app.checkout.address;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class FieldsLoadingCombiner<T1, T2, R> implements BiFunction {
   public static final FieldsLoadingCombiner instance = new FieldsLoadingCombiner();

   // The bottom sheet is enabled once the fields are filled in and nothing is loading
   @Override
   public Object apply(Object first, Object second) {
      Boolean fieldsFilledIn = (Boolean) first;
      Boolean isLoading = (Boolean) second;
      // A null in either input throws.
      Intrinsics.checkNotNullParameter(fieldsFilledIn, "fieldsFilledIn");
      Intrinsics.checkNotNullParameter(isLoading, "isLoading");
      return new ShippingAddressViewState.BottomSheet(fieldsFilledIn && !isLoading);
   }
}
