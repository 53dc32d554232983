/*
 * Sends the user back to the business chat through the given navigation callbacks.
 */
package app.payment.checkout

import app.di.NavigationCallbacks

internal object ClosePaymentFlowFunction : Function1<NavigationCallbacks, Unit> {
  override fun invoke(callback: NavigationCallbacks) {
    callback.returnToBusinessChat()
  }
}
