/*
 * Function reference to the ShippingAddress constructor. AddressViewModel wraps it in
 * FunctionAdapter and maps each CustomerAddressInformation from the checkout store into a
 * ShippingAddress state; a null address throws at the parameter check.
 */
package app.checkout.address;

import app.checkout.yourinformation.CustomerAddressInformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShippingAddressStateMapper extends FunctionReferenceImpl implements Function1 {
   public static final ShippingAddressStateMapper instance = new ShippingAddressStateMapper();

   public ShippingAddressStateMapper() {
      // The descriptor only records which constructor the reference names; invoke calls that
      // constructor directly.
      super(1, ShippingAddressViewState.ShippingAddress.class, "<init>",
            "<init>(Lapp/checkout/yourinformation/CustomerAddressInformation;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      CustomerAddressInformation address = (CustomerAddressInformation) value;
      Intrinsics.checkNotNullParameter(address, "p1");
      return new ShippingAddressViewState.ShippingAddress(address);
   }
}
