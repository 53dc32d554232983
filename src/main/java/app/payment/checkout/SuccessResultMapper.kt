package app.payment.checkout

internal object SuccessResultMapper : e0.b.b0.i<Boolean, CheckoutState> {
  /**
   * Every value that gets here becomes the failure state Unknown, whatever the input.
   */
  override fun apply(it: Boolean): CheckoutState {
    return CheckoutState.Unknown.instance
  }
}
