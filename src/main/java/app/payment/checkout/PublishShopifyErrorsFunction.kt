/*
 * Stores a set of checkout results on the checkout store as its selected options.
 */
package app.payment.checkout

import app.checkout.CheckoutStore

internal class PublishShopifyErrorsFunction(val purchaseFlowContext: CheckoutStore) : n.u.b.l<Set<CheckoutResult>, Unit> {
  override fun invoke(p1: Set<CheckoutResult>) {
    purchaseFlowContext.setSelectedOptions(p1)
  }
}
