package app.payment.checkout

import app.checkout.CheckoutStore
import app.user.profile.Contact

internal class MavenBrandMatcher(private val purchaseFlowContext: CheckoutStore) : Function1<Contact.Member, Boolean> {
  /**
   * Matches the member whose mavenId equals the checkout's brandMavenId.
   */
  override fun invoke(p1: Contact.Member): Boolean {
    return p1.mavenId == purchaseFlowContext.getMetadata().brandMavenId
  }
}
