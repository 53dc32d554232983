/*
 * Three-argument combiner, shared through INSTANCE, that turns address-complete, email-filled-in
 * and shipping-required flags into one readiness Boolean. The fragment feeds it its three streams
 * and forwards the result to the presenter.
 */
package app.checkout.yourinformation;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutReadinessCombiner<T1, T2, T3, R> implements e0.b.b0.f {
   public static final CheckoutReadinessCombiner INSTANCE = new CheckoutReadinessCombiner<>();

   // Ready when the email is filled in and, if shipping is required, the address fields as well.
   @Override
   public Object a(Object o, Object o1, Object o2) {
      Boolean areAddressFieldsFilledIn = (Boolean) o;
      Boolean isEmailFilledIn = (Boolean) o1;
      Boolean isShippingRequired = (Boolean) o2;
      // Each flag must be non-null; a null fails here with an exception before any logic runs.
      Intrinsics.checkNotNullParameter(areAddressFieldsFilledIn, "areAddressFieldsFilledIn");
      Intrinsics.checkNotNullParameter(isEmailFilledIn, "isEmailFilledIn");
      Intrinsics.checkNotNullParameter(isShippingRequired, "isShippingRequired");
      boolean emailFilledIn = isEmailFilledIn;
      boolean ready = true;
      if (emailFilledIn) {
         if (!isShippingRequired) {
            // Clearing the address flag when shipping is not required makes the check below false,
            // so ready stays true. For example, email true, shipping false and address false gives
            // true, while email true, shipping true and address false gives false.
            areAddressFieldsFilledIn = null;
         }
         if (areAddressFieldsFilledIn != null ? !areAddressFieldsFilledIn.booleanValue() : false) {
            ready = false;
         }
      } else {
         ready = false;
      }
      return ready;
   }
}
