/*
 * Picks one of two customer addresses: the second when the first is the exact UNITED_STATES
 * instance (identity, not equality), otherwise the first.
 */
package app.payment.checkout

import app.checkout.yourinformation.CustomerAddressInformation

internal object BillingAddressSelector : e0.b.b0.c<CustomerAddressInformation,
    CustomerAddressInformation, CustomerAddressInformation> {
  override fun a(t1: CustomerAddressInformation, t2: CustomerAddressInformation): CustomerAddressInformation {
    return if (t1 === CustomerAddressInformation.UNITED_STATES) t2 else t1
  }
}
