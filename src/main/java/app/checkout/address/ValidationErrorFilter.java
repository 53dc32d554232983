/*
 * Maps a set of CheckoutResult values to the set of AddressErrorField values to flag, which
 * AddressViewModel merges into the ValidationErrors state.
 */
package app.checkout.address;

import app.checkout.yourinformation.AddressErrorField;
import app.payment.checkout.CheckoutResult;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

public final class ValidationErrorFilter<T, R> implements Function {
   public static final ValidationErrorFilter instance = new ValidationErrorFilter();

   // Maps Shopify errors to the address fields they concern; only an invalid zip has a field
   @Override
   public Object apply(Object value) {
      Iterable errors = (Set) value;
      Intrinsics.checkNotNullParameter(errors, "it");
      ArrayList fields = new ArrayList();

      for (CheckoutResult error : (Iterable<CheckoutResult>) errors) {
         AddressErrorField field;
         // Intrinsics.areEqual compares with equals, so any result equal to the ZipInvalid
         // instance selects ZIP.
         if (Intrinsics.areEqual(error, CheckoutResult.ZipInvalid.INSTANCE)) {
            field = AddressErrorField.ZIP;
         } else {
            field = null;
         }

         // Null marks a result with no field, and skipping it keeps nulls out of the returned set.
         if (field != null) {
            fields.add(field);
         }
      }

      // toSet removes duplicates. Example: {ZipInvalid, an out-of-stock result} gives {ZIP}, while
      // a set without ZipInvalid gives an empty set.
      return CollectionsKt.toSet(fields);
   }
}
