/*
 * Implements the checkout repository by reading the buyer's current state from
 * purchaseFlowContext, sending it to paymentRepository or promotionRepository, and writing the
 * server's answer back to the same store as prices, gift card, promotion, cart items, token,
 * e-mail and addresses. Most methods take one snapshot of the store's reactive values with
 * firstOrError, so they act on whatever the store holds at subscription time. createCheckout
 * builds a request through checkoutMapper and passes it to CheckoutRequestFlow.
 * applyCheckoutRequest stores the result and ends in selectCheapestShippingRate, which either
 * picks a rate through updateShipping or hands the response to CheckoutTotalsTask. The gift card
 * and promotion methods end by rewriting the stored totals through applyTotals.
 */
package app.checkout.rx

import app.checkout.CheckoutCustomerInfo
import app.checkout.CheckoutPrice
import app.checkout.CheckoutRequestFactory
import app.checkout.CheckoutStore
import app.checkout.GiftCard
import app.checkout.Promotion
import app.checkout.CheckoutMode
import app.checkout.yourinformation.CustomerAddressInformation
import app.checkout2.CheckoutRequest
import app.checkout2.PaymentRepository
import app.checkout3.AddressType
import app.checkout3.CheckoutResponse
import app.checkout3.GiftCardResponse
import app.checkout3.ShippingRate
import app.di.NavigationCallbacks
import app.purchase.checkout.CheckoutPaymentApi
import e.a.a.a.a.productorder.SummaryState
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Holds no state of its own: every value lives in purchaseFlowContext, so several presenters
 * sharing one store see each other's writes.
 */
class CheckoutPresenter(
    @JvmField val purchaseFlowContext: CheckoutStore,
    private val checkoutMapper: CheckoutRequestFactory,
    @JvmField val paymentRepository: PaymentRepository,
    private val promotionRepository: CheckoutPaymentApi
) : CheckoutRepository {

    /**
     * combineLatest fires only after all four streams have emitted once, and firstOrError keeps
     * just that first combination, so the Single errors if any stream completes empty. Metadata
     * and applied offers are read when the combination fires; they are not observed. The result is
     * true only if the merchant id is not blank, at least one offer is applied, the e-mail is not
     * blank and the address rule in isAddressComplete holds.
     */
    override fun isCheckoutAvailable(): Single<Boolean> {
        return Flowable.combineLatest(
            purchaseFlowContext.observeBillingAddress(),
            purchaseFlowContext.observeEmail(),
            purchaseFlowContext.observeSpinnerVisible(),
            purchaseFlowContext.observeShippingAddress(),
            { shipToAddress: CustomerAddressInformation,
              email: String,
              isShippingRequired: Boolean,
              billingAddress: CustomerAddressInformation
              ->
                purchaseFlowContext.getMetadata().brandMavenId.isNotBlank()
                        && purchaseFlowContext.getAppliedOffers().isNotEmpty()
                        && email.isNotBlank()
                        && isAddressComplete(
                    CheckoutCustomerInfo(
                        shipToAddress,
                        billingAddress,
                        isShippingRequired
                    )
                )
            }
        )
            .firstOrError()
    }

    /**
     * Only on success are the totals rewritten from the response and the stored gift card reset; a
     * failed call leaves the store untouched.
     */
    override fun removeGiftCard(): Completable {
        // A buy now has no checkout yet (Your Information makes it): nothing holds gift cards.
        if (purchaseFlowContext.getCheckoutToken().isEmpty()) return Completable.complete()
        return paymentRepository.removeGiftCards(
            purchaseFlowContext.getMetadata().brandMavenId,
            purchaseFlowContext.getCheckoutToken()
        )
            .doOnSuccess {
                // Totals come from the response before the gift card is cleared, so both reflect
                // the same server answer.
                applyCheckoutState(response = it)
                purchaseFlowContext.setGiftCard(GiftCard.EMPTY)
            }
            .ignoreElement()
    }

    override fun createCheckout(): Completable {
        // The spinner-visible flag is used as the shipping-required switch that selects the
        // request type below.
        return purchaseFlowContext.observeSpinnerVisible()
            .firstOrError()
            .flatMapCompletable { isShippingRequired ->
                val purchaseMode: CheckoutMode = purchaseFlowContext.getTotals()
                val merchantId: String = purchaseFlowContext.getMetadata().brandMavenId
                // first() throws when no offer is applied; inside flatMapCompletable, RxJava turns
                // that throw into an error of the returned Completable.
                val promotion: String = purchaseFlowContext
                    .getAppliedOffers()
                    .first()
                    .productId
                // Buy-now requests take their token from the metadata, while bag requests below
                // use the token already saved in the store.
                val checkoutToken: String = purchaseFlowContext.getMetadata().roomMatrixId

                // zip waits for one value from each of the three streams, builds exactly one
                // request, and then passes it to CheckoutRequestFlow, which produces the resulting
                // Completable.
                Single.zip(
                    purchaseFlowContext.observeEmail().firstOrError(),
                    purchaseFlowContext.observeBillingAddress().firstOrError(),
                    purchaseFlowContext.observeShippingAddress().firstOrError(),
                    { email: String,
                      shippingAddress: CustomerAddressInformation,
                      billingAddress: CustomerAddressInformation ->

                        when (purchaseMode) {
                            // Bag mode reuses the stored checkout token. With shipping it sends
                            // the shipping-address update request; without shipping it sends the
                            // token request with the billing address.
                            CheckoutMode.BAG -> {
                                when (isShippingRequired) {
                                    true -> {
                                        checkoutMapper.createCheckoutTokenUpdateRequest(
                                            email,
                                            merchantId,
                                            purchaseFlowContext.getCheckoutToken(),
                                            shippingAddress
                                        )
                                    }
                                    else -> {
                                        checkoutMapper.createCheckoutTokenRequest(
                                            email,
                                            merchantId,
                                            purchaseFlowContext.getCheckoutToken(),
                                            billingAddress
                                        )
                                    }
                                }
                            }
                            CheckoutMode.BUY_NOW -> {
                                // The cast throws ClassCastException unless the tracker is a
                                // BuyNowSummary, and that surfaces as an error of createCheckout.
                                val buyNowSummary =
                                    purchaseFlowContext.getAnalyticsTracker() as SummaryState.BuyNowSummary
                                val productId = buyNowSummary.productSummary
                                    .productId

                                // Buy-now mode picks the authenticated request with the shipping
                                // address when shipping is required, and the guest request with
                                // the billing address otherwise.
                                when (isShippingRequired) {
                                    true -> {
                                        checkoutMapper.createAuthenticatedCheckoutRequest(
                                            email,
                                            merchantId,
                                            promotion,
                                            productId,
                                            shippingAddress,
                                            checkoutToken
                                        )
                                    }
                                    false -> {
                                        checkoutMapper.createGuestCheckoutRequest(
                                            email,
                                            merchantId,
                                            promotion,
                                            productId,
                                            billingAddress,
                                            checkoutToken
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
                    .flatMapCompletable(CheckoutRequestFlow<Any, Any>(this))
            }
    }

    /**
     * Sends the given address as BILLING whatever the flag is. The flag is handed to
     * CheckoutTotalsConsumer, which handles the returned checkout.
     */
    override fun submitShoppingBagRequest(address: CustomerAddressInformation): Completable {
        return purchaseFlowContext.observeSpinnerVisible()
            .firstOrError()
            .flatMapCompletable { isShippingRequired ->
                fetchShippingRates(address, AddressType.BILLING)
                    .doOnSuccess(CheckoutTotalsConsumer<Any>(this, isShippingRequired))
                    .ignoreElement()
            }
    }

    /**
     * Sends the address as SHIPPING and, on success, also stores it as the billing address. The
     * arguments given to andThen are evaluated when this method is called, so the token used for
     * fetchCheckoutToken is the one stored at that moment.
     */
    override fun submitBuyNowRequest(address: CustomerAddressInformation): Completable {
        return fetchShippingRates(customerAddressInformation = address, addressType = AddressType.SHIPPING)
            .doOnSuccess {
                purchaseFlowContext.setBillingAddress(address)
            }
            .ignoreElement()
            .andThen(
                paymentRepository.fetchCheckoutToken(
                    purchaseFlowContext.getMetadata().brandMavenId,
                    purchaseFlowContext.getCheckoutToken()
                )
                    .flatMapCompletable { response ->
                        if (response.shippingRates.isNotEmpty()) {
                            // Cart items are replaced only by a non-empty, sorted rate list; an
                            // empty list leaves the previous items in the store.
                            val shippingRates = response.shippingRates
                                .sortedWith(ItemPriceComparatorAlt())
                            purchaseFlowContext.setCartItems(
                                shippingRates
                            )
                        }
                        // Runs whether or not rates came back, so an empty list falls through to
                        // the totals-only path.
                        selectCheapestShippingRate(checkoutResponse = response)
                    }
            )
    }

    /**
     * On success the totals are refreshed and the stored gift card records the typed code together
     * with the amount the server used.
     */
    override fun applyGiftCard(giftCardCode: String): Completable {
        return paymentRepository.applyGiftCard(
            purchaseFlowContext.getMetadata().brandMavenId,
            purchaseFlowContext.getCheckoutToken(),
            giftCardCode
        ).doOnSuccess {
            // Only the first card in the response is read; an empty list makes first() throw,
            // which doOnSuccess turns into an error.
            val appliedGiftCard = it.giftCards.first()
            applyCheckoutState(response = it)
            purchaseFlowContext.setGiftCard(
                GiftCard(
                    giftCardCode,
                    appliedGiftCard.amountUsed
                )
            )
        }.ignoreElement()
    }

    /**
     * An explicit true for applicable hands the code and response to BuyNowTask. A null discount
     * or false makes the presenter remove the promotion on the server and pass that response to
     * PromotionRejectHandler.
     */
    override fun applyPromotion(promotionCode: String): Completable {
        return promotionRepository.applyPromotion(
            purchaseFlowContext.getMetadata().brandMavenId,
            purchaseFlowContext.getCheckoutToken(),
            promotionCode
        )
            .flatMapCompletable { response ->
                when (response.appliedDiscount?.applicable) {
                    true -> Completable.fromAction(
                        BuyNowTask(this, promotionCode, response)
                    )
                    else -> {
                        promotionRepository.removePromotion(
                            purchaseFlowContext.getMetadata()
                                .brandMavenId,
                            purchaseFlowContext.getCheckoutToken()
                        )
                            .doOnSuccess(PromotionRejectHandler.INSTANCE)
                            .ignoreElement()
                    }
                }
            }
    }

    /**
     * Clears the stored promotion and rewrites the totals from the response. A missing shipping
     * rate counts as 0.0, and a missing discount becomes 0.0 in applyTotals.
     */
    override fun removePromotion(): Completable {
        return promotionRepository.removePromotion(
            purchaseFlowContext.getMetadata().brandMavenId,
            purchaseFlowContext.getCheckoutToken()
        )
            .doOnSuccess {
                purchaseFlowContext.setPromotion(Promotion.EMPTY)
                applyTotals(
                    subTotal = it.totalPrice,
                    totalPrice = it.paymentDue,
                    totalTax = it.totalTax,
                    totalShipping = it.shippingRate?.price ?: 0.0,
                    isTaxIncluded = it.taxesIncluded,
                    totalDiscount = it.appliedDiscount?.amount
                )
            }
            .ignoreElement()
    }

    /**
     * Maps the first spinner flag and the current mode to a navigation action: bag with the flag
     * goes to YourInformationRouteAlt, bag without it goes to OrderSummaryRouteThird, and buy-now
     * always goes to YourInformationRoute.
     */
    override fun loadOrderSummary(isClicked: Boolean): Single<(NavigationCallbacks) -> Unit> {
        return purchaseFlowContext.observeSpinnerVisible()
            .firstOrError()
            .map { isShippingRequired ->
                val purchaseMode = purchaseFlowContext.getTotals()

                // Only Your Information creates the checkout (or gives the bag's its e-mail and
                // address), so a buyer whose information is not ready yet goes there too.
                when (purchaseMode) {
                    CheckoutMode.BAG -> when (isShippingRequired) {
                        true -> YourInformationRouteAlt.INSTANCE

                        false -> OrderSummaryRouteThird.INSTANCE
                    }

                    CheckoutMode.BUY_NOW -> YourInformationRoute.INSTANCE
                }
            }
    }

    /**
     * Picks the lowest-priced rate, and the first of several that tie. For example, with rates at
     * 12.5 and 5.0 the 5.0 rate's handle is applied. An empty list, or a cheapest rate without a
     * handle, skips the network and runs CheckoutTotalsTask with the whole response.
     */
    private fun selectCheapestShippingRate(
        checkoutResponse: CheckoutResponse
    ): Completable {
        val shippingRate = checkoutResponse.shippingRates.minByOrNull { it.price }
        val handle = shippingRate?.handle
        return if (handle != null) {
            updateShipping(checkoutResponse.checkoutToken, handle, shippingRate)
        } else {
            Completable.fromAction(CheckoutTotalsTask(this, checkoutResponse))
        }
    }

    /**
     * Sends the address of the given type together with the customer's email and returns the updated checkout.
     *
     * @param customerAddressInformation [CustomerAddressInformation]
     * @param addressType [AddressType]
     */
    fun fetchShippingRates(
        customerAddressInformation: CustomerAddressInformation,
        addressType: AddressType
    ): Single<CheckoutResponse> {
        // Merchant id and token are read when this method is called, not when the e-mail arrives,
        // so a token saved in between is not used.
        val merchantId = purchaseFlowContext.getMetadata().brandMavenId
        val checkoutToken = purchaseFlowContext.getCheckoutToken()

        return purchaseFlowContext.observeEmail()
            .firstOrError()
            .flatMap { emailAddress ->
                paymentRepository.updateAddress(
                    merchantId,
                    checkoutToken,
                    customerAddressInformation,
                    addressType,
                    emailAddress
                )
            }
    }

    /**
     * Stores the checkout returned for the given request and then selects the cheapest shipping rate.
     *
     * @param checkoutRequest [CheckoutRequest]
     */
    fun Single<CheckoutResponse>.applyCheckoutRequest(
        checkoutRequest: CheckoutRequest
    ): Completable {
        // Order matters: cart items, then the response's token, then e-mail and addresses are
        // stored before the rate is selected. updateShipping uses the token from the response, not
        // the stored one.
        return flatMapCompletable { response ->
            if (response.shippingRates.isNotEmpty()) {
                val shippingRates = response.shippingRates
                    .sortedWith(ItemPriceComparator())
                purchaseFlowContext.setCartItems(
                    shippingRates
                )
            }

            purchaseFlowContext.saveCheckoutToken(response.checkoutToken)
            // The request's token field holds the e-mail it was sent with (see CheckoutRequest).
            purchaseFlowContext.setEmail(checkoutRequest.getToken())
            // The stored shipping address is overwritten with this constant for every request
            // type.
            purchaseFlowContext.setShippingAddress(
                CustomerAddressInformation.UNITED_STATES
            )

            // Only these two request types copy their shipping address into the stored billing
            // address; all others keep the billing address already stored.
            when (checkoutRequest) {
                is CheckoutRequest.ShippingSelection.AuthenticatedCheckoutRequest -> {
                    purchaseFlowContext.setBillingAddress(
                        checkoutRequest.shippingAddress
                    )
                }

                is CheckoutRequest.TokenCheckout.ShippingTokenCheckout -> {
                    purchaseFlowContext.setBillingAddress(
                        checkoutRequest.shippingAddress
                    )
                }

                else -> Unit
            }

            selectCheapestShippingRate(checkoutResponse = response)
        }
    }

    /**
     * Fetches the item for the chosen rate handle. On success, ItemAddedConsumer gets the store,
     * this presenter, the token, the handle and the rate; errors propagate unchanged.
     */
    private fun updateShipping(
        checkoutToken: String,
        handle: String,
        rate: ShippingRate?
    ): Completable {
        return paymentRepository.fetchProductByHandle(
            purchaseFlowContext.getMetadata().brandMavenId,
            checkoutToken,
            handle
        )
            .doOnSuccess(ItemAddedConsumer<Any>(purchaseFlowContext, this, checkoutToken, handle, rate))
            .ignoreElement()
    }

    /**
     * Maps a gift-card response onto applyTotals: shipping is 0.0 when the response has no rate,
     * and a missing discount is left for applyTotals to default.
     */
    private fun applyCheckoutState(response: GiftCardResponse) {
        applyTotals(
            subTotal = response.totalPrice,
            totalPrice = response.paymentDue,
            totalTax = response.totalTax,
            totalShipping = response.shippingRate?.price ?: 0.0,
            isTaxIncluded = response.taxIncluded,
            totalDiscount = response.appliedDiscount?.amount
        )
    }

    /**
     * Stores the checkout price totals.
     *
     * @param subTotal  [Double]
     * @param totalPrice  [Double]
     * @param totalTax [Double]
     * @param totalShipping [Double]
     * @param isTaxIncluded [Boolean]
     * @param totalDiscount [Double], stored as 0.0 when absent
     */
    fun applyTotals(
        subTotal: Double,
        totalPrice: Double,
        totalTax: Double,
        totalShipping: Double,
        isTaxIncluded: Boolean,
        totalDiscount: Double?
    ) {
        // The last two CheckoutPrice arguments are the same fixed values on every call; only the
        // first six come from the caller.
        purchaseFlowContext.setPrice(
            CheckoutPrice(
                subTotal,
                totalPrice,
                totalTax,
                totalShipping,
                isTaxIncluded,
                totalDiscount ?: 0.0,
                0.0,
                64
            )
        )
    }

    // The shipping address must be complete when shipping is required, otherwise the billing address.
    private fun isAddressComplete(customerInfo: CheckoutCustomerInfo): Boolean {
        val shippingAddressCheck = customerInfo.shippingAddress.isComplete()

        // Example: with shipping not required, an incomplete billing address gives false even when
        // the shipping address is complete.
        return when (customerInfo.isShippingRequired) {
            true -> shippingAddressCheck
            else -> customerInfo.billingAddress.isComplete()
        }
    }

}
