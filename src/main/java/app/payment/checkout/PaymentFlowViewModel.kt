/*
 * Builds a payment request from the checkout store's card, addresses, email, amount due and token,
 * and hands one payment chain to execute when the view model is created. After the payment call, a
 * handler reports the purchase for the room's brand member, clears the bag in bag mode, and builds
 * the steps that store the billing address and email. An untokenized card may also be saved. A
 * failure handler passes true to paymentFailed and closes the processing screen. A completion
 * handler resets the cart, passes true to paymentCompleted and returns to the business chat. Only
 * a true paymentFailed is mapped to the Unknown state through bindState.
 */
package app.payment.checkout

import app.analytics.events.AnalyticsTracker
import app.checkout.CheckoutMode
import app.checkout.CheckoutStore
import app.checkout.payment.PaymentCard
import app.checkout.yourinformation.CustomerAddressInformation
import app.checkout2.PaymentRepository
import app.checkout3.CreditCard
import app.checkout3.CreditCardPostWrapper
import app.checkout3.Payment
import app.checkout3.PaymentRequest
import app.checkout3.ShippingAddress
import app.common.util.ErrorCode
import app.common.util.ErrorReporter
import app.di.NavigationCallbacks
import app.di.NavigatorConfigurer
import app.message.source.room.RoomRepository
import app.mvi.BaseViewModel
import app.mvi.ErrorLogger
import app.retry.ShopifyErrorsKt
import app.shoppingbag.ShoppingBagProvider
import app.user.profile.BillingActivator
import app.user.profile.BillingOrEmptyMapper
import app.user.profile.Contact
import app.user.profile.UserProfileManager
import e.j.c.a.b0.findFirst
import e.j.c.a.b0.flattenMembers
import e0.a.a.a.ArrayUtils
import e0.b.s
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * All the work happens in init, so each instance builds and submits its payment chain exactly
 * once, at construction.
 */
class PaymentFlowViewModel(
  paymentRepository: PaymentRepository,
  middlewareProvider: ErrorReporter,
  mainThreadScheduler: s,
  backgroundScheduler: s,
  routingActionsDispatcher: NavigatorConfigurer,
  purchaseFlowContext: CheckoutStore,
  roomSource: RoomRepository,
  shopppingBagSourceProvider: ShoppingBagProvider,
  currentUserSource: UserProfileManager,
  analytics: AnalyticsTracker
) : BaseViewModel<CheckoutState>(middlewareProvider, mainThreadScheduler, backgroundScheduler,
  routingActionsDispatcher) {

  val shoppingBagSource = shopppingBagSourceProvider
  val currentUserSource = currentUserSource
  val analytics = analytics

  /**
   * paymentCompleted is set only in the completion handler. paymentFailed feeds the state binding
   * at the end of init.
   */
  val paymentCompleted: e0.b.d0.a<Boolean> = e0.b.d0.a.P(false)
  val paymentFailed: e0.b.d0.a<Boolean> = e0.b.d0.a.P(false)

  // the member of the room that is the current brand, emitted only when it changes
  val brandSelections: e0.b.h<Contact.Member> = roomSource.getRoom(purchaseFlowContext.getMetadata().roomMatrixId).
      A { MembersAccessor.INSTANCE.get(it) as List<Contact.Member> }.findFirst(
      MavenBrandMatcher(purchaseFlowContext)).q().flattenMembers()

  init {

    val paymentCard: PaymentCard = purchaseFlowContext.observePaymentMethod().i()

    // tokenized is true when the card has a tokenized number, and only untokenized cards can reach
    // the addCard call. The expiry year is the first two digits of the current year followed by
    // expirationYear, which turns a two-digit expiry year into four digits.
    val creditCard = CreditCard(
        paymentCard.number.effectiveNumber,
        paymentCard.expirationMonth,
        "${Calendar.getInstance().get(Calendar.YEAR).toString().substring(0,2)}${paymentCard.expirationYear}",
        paymentCard.securityCode,
        paymentCard.firstName,
        paymentCard.lastName,
        paymentCard.number.tokenizedNumber != null)

    // The shipping address is passed first and the billing address second. Under
    // BillingAddressSelector the shipping address is used unless it is the UNITED_STATES instance
    // itself. The chosen address also feeds BillingActivator and BillingOrEmptyMapper after
    // payment.
    val sanitizedBillingAddress = e0.b.t.y(
        purchaseFlowContext.observeShippingAddress().u(),
        purchaseFlowContext.observeBillingAddress().u(),
        BillingAddressSelector).c()

    val shippingAddress = ShippingAddress(
        sanitizedBillingAddress.address,
        sanitizedBillingAddress.apartment,
        sanitizedBillingAddress.city,
        sanitizedBillingAddress.country,
        sanitizedBillingAddress.firstName,
        sanitizedBillingAddress.lastName,
        sanitizedBillingAddress.state,
        sanitizedBillingAddress.zip,
        null, null, purchaseFlowContext.observeEmail().i(), 0x300)

    // The amount is what is due (the total less the gift cards) as a string; the same string is
    // reported to analytics after the purchase.
    val payment = Payment(
        purchaseFlowContext.observePrice().A { it.paymentDue }.u().c().toString(),
        creditCard)
    val paymentRequest = PaymentRequest(
        payment,
        shippingAddress,
        purchaseFlowContext.getCheckoutToken(),
        purchaseFlowContext.getMetadata().roomMatrixId)

    // The brand id fills both the first and the last brand arguments of createPayment.
    val brandId = purchaseFlowContext.getMetadata().brandMavenId

    execute(
        // publish errors whenever they are emitted
        ShopifyErrorsKt.consumeShopifyErrors(e0.b.b.of(paymentRepository.paymentService
            .createPayment(paymentRequest,
                brandId, paymentRepository.campaignPreferences.campaignId,
                paymentRepository.campaignPreferences.campaignType,
                brandId)),
            PublishShopifyErrorsFunction(purchaseFlowContext),
            ArrayUtils.toSet(arrayOf(CheckoutErrorType.PAYMENT, CheckoutErrorType.CREDIT_CARD, CheckoutErrorType.VERIFICATION_VALUE, CheckoutErrorType.BILLING_ADDRESS, CheckoutErrorType.OUT_OF_STOCK_CHECKOUT, CheckoutErrorType.SOME_OUT_OF_STOCK)))
        .c(brandSelections.u().m(e0.b.b0.i {
          it as Contact.Member
          // The reported amount is the same string sent in the payment, paired with the brand
          // member's id and name.
          analytics.purchase(
              payment.amount,
              it.mavenId,
              it.name)
          // The shopping bag is cleared only for bag-mode checkouts, and the bag cleared is the
          // brand member's.
          if(purchaseFlowContext.getTotals() == CheckoutMode.BAG) {
            shoppingBagSource.clearBag(it.mavenId)
          }
          // Three follow-ups are combined here: billing details for the current user from the
          // chosen address, the billing address through CustomerAddressMapper, and the email
          // through AddressLookupMapper.
          e0.b.b.l(
            e0.b.h.of(currentUserSource.currentUserFlowable).u()
              .h(BillingActivator(currentUserSource, sanitizedBillingAddress))
              .m(BillingOrEmptyMapper<Any, Any>(currentUserSource, true, sanitizedBillingAddress) as io.reactivex.functions.Function<Contact.CurrentUser, io.reactivex.CompletableSource>),
            purchaseFlowContext.observeBillingAddress().u().m(CustomerAddressMapper<Any, Any>(this) as e0.b.b0.i<CustomerAddressInformation, io.reactivex.CompletableSource>),
            purchaseFlowContext.observeEmail().u().m(AddressLookupMapper<Any, Any>(this) as e0.b.b0.i<String, io.reactivex.CompletableSource>))
        }))
        // save payment methods
        .c(if (!creditCard.tokenized) {
          // An untokenized card is saved under the current user's mavenId only when observeLoading
          // gives true. Otherwise, as with tokenized cards, the same e0.b.c0.e.a.d.a value is
          // used.
          if (purchaseFlowContext.observeLoading().i()) {
            e0.b.b.of(paymentRepository.paymentService
              .addCard(currentUserSource.credentials.mavenId,
                CreditCardPostWrapper(creditCard))).m()
          } else {
            e0.b.c0.e.a.d.a
          }
        } else {
          e0.b.c0.e.a.d.a
        })
        .r(60, TimeUnit.SECONDS)
        .h(e0.b.b0.e {
          l0.a.a.d.k(it)
          // A true paymentFailed is the only way to reach the Unknown state bound at the end of
          // init.
          paymentFailed.c(true)
          dispatchRoutingAction(ProcessingScreenCloser.INSTANCE as (NavigationCallbacks) -> Unit)
        })
        .g(e0.b.b0.a {
          // The cart is reset before completion is flagged and before the flow returns to the
          // business chat.
          purchaseFlowContext.resetCart()
          paymentCompleted.c(true)
          dispatchRoutingAction(ClosePaymentFlowFunction)
        }).q(backgroundScheduler),
        middlewareProvider.errorMapperFor(ErrorCode.CHECKOUT_PAYMENT_ERROR))

    // Both flags start false; only a true paymentFailed reaches the failure state, so no error shows
    // at start.
    bindState(this,
        CheckoutState.Unknown::class, paymentFailed.D(backgroundScheduler).t(IsTruePredicate).A(SuccessResultMapper), ErrorLogger.INSTANCE)
  }
}
