/*
 * Returns the Boolean unchanged, so only true values are accepted.
 */
package app.payment.checkout

internal object IsTruePredicate : e0.b.b0.k<Boolean> {
  override fun a(it: Boolean): Boolean {
    return it
  }
}
