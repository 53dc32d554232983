/*
 * Function reference to the ValidationErrors constructor. AddressViewModel wraps it in
 * FunctionAdapter and turns each merged set of error fields, whether from the validation subject
 * or from checkout errors, into a ValidationErrors state; a null set throws first.
 */
package app.checkout.address;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ValidationErrorsStateMapper extends FunctionReferenceImpl implements Function1 {
   public static final ValidationErrorsStateMapper instance = new ValidationErrorsStateMapper();

   public ValidationErrorsStateMapper() {
      super(1, ShippingAddressViewState.ValidationErrors.class, "<init>", "<init>(Ljava/util/Set;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      Set errors = (Set) value;
      Intrinsics.checkNotNullParameter(errors, "p1");
      return new ShippingAddressViewState.ValidationErrors(errors);
   }
}
