package app.payment.checkout

import app.checkout.CheckoutStore

internal class PublishShopifyErrorsFunction(val purchaseFlowContext: CheckoutStore) : Function1<Set<ShopifyErrorsQuery.UserError>, Unit> {
  /**
   * Hands the Shopify user errors to the checkout store unchanged.
   */
  override fun invoke(p1: Set<ShopifyErrorsQuery.UserError>) {
    purchaseFlowContext.publishShopifyErrors(p1)
  }
}
