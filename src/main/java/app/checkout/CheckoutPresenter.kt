/*
 * Holds the state of one checkout and exposes it as streams. Setters push values into per-field
 * holders, and the observe methods return those holders or combine them with the current user's
 * profile. startPurchase fills the lateinit metadata and variant list and builds itemsSummary, so
 * it must run before getMetadata, getAppliedOffers, getTotalPrice or getCartId. The payment card
 * stream merges cards set locally with the first saved card fetched in init, and setPromotionCode
 * and finishCheckout block on its first value. resetCart returns the holders it touches to their
 * starting values.
 */
package app.checkout

import e.a.a.a.a.productorder.ProductSummary
import e.a.a.a.a.productorder.SummaryState
import app.checkout.payment.CardNumber
import app.checkout.payment.PaymentCard
import app.checkout.rx.CheckoutInfo
import app.checkout.rx.ProductInfo
import app.checkout.yourinformation.CustomerAddressInformation
import app.checkout2.PaymentRepository
import app.checkout3.AddressType
import app.checkout3.ProductVariant
import app.checkout3.SavedCreditCard
import app.checkout3.ShippingRate
import app.payment.checkout.CheckoutResult
import app.user.profile.Contact
import app.user.profile.UserProfileManager
import merged.rx.FlowableUtils
import app.view.layout.PriceTranslations
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.Currency

/**
 * userSource supplies the credentials id used to fetch and delete cards, plus the current-user
 * stream; priceTranslations formats the total in getCartId.
 */
internal class CheckoutStoreImpl(
    private val userSource: UserProfileManager,
    private val priceTranslations: PriceTranslations,
    private val paymentRepository: PaymentRepository
) : CheckoutStore {

    /** Empty until a checkout (or the bag's cart) gives one. */
    private var checkoutToken: String = ""
    /**
     * Assigned only in startPurchase; reading it through getMetadata before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var metadata: PurchaseFlowMetadata
    /**
     * One variant per product info, in input order; getAppliedOffers, getTotalPrice and the
     * buy-now branch of getCartId read it.
     */
    private lateinit var selectedProductVariants: List<ProductVariant>
    /**
     * Read by getTotals and replaced only by setTotals.
     */
    private var type: CheckoutMode = CheckoutMode.BUY_NOW

    private val shippingRatesSubject = e0.b.d0.a<List<ShippingRate>>()

    /**
     * The email, handle, address, loading, price, gift card and promotion holders are seeded
     * through P with the same values resetCart pushes back.
     */
    private val emailSubject = e0.b.d0.a.P("")
    private val handleSubject = e0.b.d0.a.P("")
    /**
     * Written by setBillingAddress and combined in observeBillingAddress.
     */
    private val shippingAddressSubject = e0.b.d0.a.P(CustomerAddressInformation.UNITED_STATES)
    /**
     * Written by setShippingAddress and combined in observeShippingAddress.
     */
    private val billingAddressSubject = e0.b.d0.a.P(CustomerAddressInformation.UNITED_STATES)
    private val loadingSubject = e0.b.d0.a.P(false)
    private val pricesSubject = e0.b.d0.a.P(CheckoutPrice.EMPTY)
    /**
     * Not touched by resetCart; it changes only when the saved-card fetch result is mapped in
     * init.
     */
    private val hasSavedCardSubject = e0.b.d0.a.P(false)
    /**
     * Takes startPurchase's saving flag and true from resetCart; observeSpinnerVisible and
     * observeShippingRequired both return it.
     */
    private val savingSubject = e0.b.d0.a<Boolean>()
    private val giftCardSubject = e0.b.d0.a.P(GiftCard.EMPTY)
    private val promotionSubject = e0.b.d0.a.P(Promotion.EMPTY)
    /**
     * Local card changes arrive here: setPaymentMethod, the copy from setPromotionCode and the
     * EMPTY that finishCheckout pushes after deletion.
     */
    private val paymentCardSubject = e0.b.d0.a<PaymentCard>()
    private val savedCreditCardFlow: Flowable<PaymentCard>
    private val paymentCardFlow: e0.b.h<PaymentCard>

    init {
        // The hasSavedCard flag is set from each mapped result, including EMPTY, and
        // NotNullCardFilter runs after it, so paymentCardFlow only ever gets real saved cards from
        // this source.
        savedCreditCardFlow = paymentRepository.fetchCards(userSource.credentials.mavenId)
            .map(CreditCardMapper)
            .doOnSuccess { hasSavedCardSubject.onNext(it !== PaymentCard.EMPTY) }
            .filter(NotNullCardFilter)
            .toFlowable()

        // Merge forwards values from both sources as they arrive, so the last card emitted by
        // either source is the newest one downstream.
        paymentCardFlow = FlowableUtils.share(Flowable.merge(paymentCardSubject, savedCreditCardFlow))

    }

    /**
     * observeEmail and both address observers combine with this, so none of them emits before the
     * user stream does.
     */
    private val currentUser = userSource.currentUserFlowable

    /**
     * Holds the last set given to setSelectedOptions; resetCart leaves it as it is.
     */
    private val errorsSubject = e0.b.d0.c<Set<CheckoutResult>>()

    // Fills blank fields from the user's saved address of the given type
    private fun CustomerAddressInformation.fillAddress(
        addresses: Map<AddressType, CustomerAddressInformation>,
        type: AddressType
    ): CustomerAddressInformation {
        // A missing address type falls back to UNITED_STATES, so blank fields are then filled from
        // its values.
        val defaultAddress = addresses[type] ?: CustomerAddressInformation.UNITED_STATES
        // Apartment follows address rather than its own blankness: an address of "" with apartment
        // "4B" takes both the default's address and apartment, dropping "4B".
        return CustomerAddressInformation(
            country.ifBlank { defaultAddress.country },
            firstName.ifBlank { defaultAddress.firstName },
            lastName.ifBlank { defaultAddress.lastName },
            if (address.isBlank()) defaultAddress.address else address,
            if (address.isBlank()) defaultAddress.apartment else apartment,
            city.ifBlank { defaultAddress.city },
            state.ifBlank { defaultAddress.state },
            zip.ifBlank { defaultAddress.zip }
        )
    }


    override fun setHandle(handle: String) {
        handleSubject.onNext(handle)
    }

    /**
     * Fills from the BILLING entry of the user's addresses and emits nothing until currentUser has
     * emitted.
     */
    override fun observeShippingAddress(): e0.b.h<CustomerAddressInformation> = e0.b.h.of(
        Flowable.combineLatest<CustomerAddressInformation, Map<AddressType, CustomerAddressInformation>, AddressType, CustomerAddressInformation>(
            billingAddressSubject,
            currentUser.map { it.addresses },
            Flowable.just(AddressType.BILLING),
        ) { shopifyAddress, customerAddresses, addressType ->
            shopifyAddress.fillAddress(customerAddresses, addressType)
        })

    /**
     * Fills from the SHIPPING entry of the user's addresses and emits nothing until currentUser has
     * emitted.
     */
    override fun observeBillingAddress(): e0.b.h<CustomerAddressInformation> = e0.b.h.of(
        Flowable.combineLatest<CustomerAddressInformation, Map<AddressType, CustomerAddressInformation>, AddressType, CustomerAddressInformation>(
            shippingAddressSubject,
            currentUser.map { it.addresses },
            Flowable.just(AddressType.SHIPPING)
        ) { shippingAddress, customerAddresses, addressType ->
            shippingAddress.fillAddress(customerAddresses, addressType)
        })

    override fun observePromotion() = promotionSubject

    override fun setPromotion(promotionCode: Promotion) = promotionSubject.onNext(promotionCode)

    override fun setGiftCard(giftCard: GiftCard) {
        giftCardSubject.onNext(giftCard)
    }

    /**
     * blockingFirst holds the caller until paymentCardFlow has a card; the copy puts securityCode
     * in the seventh position and false in the ninth, which CreditCardMapper fills with "" and
     * true.
     */
    override fun setPromotionCode(securityCode: String) {
        val updatedCard = PaymentCard.copy(paymentCardFlow.blockingFirst(), null, null, null, null, null, null, securityCode, null, false, 447)
        paymentCardSubject.onNext(updatedCard)
    }

    override fun setEmail(email: String) {
        emailSubject.onNext(email)
    }

    override fun observeCartItems() = shippingRatesSubject

    override fun setBillingAddress(address: CustomerAddressInformation) {
        shippingAddressSubject.onNext(address)
    }

    override fun observeLoading() = loadingSubject

    /**
     * The image is the one whose id matches the variant's imageId, else the product's first image,
     * else null. Options become "name: value" lines with the trailing newline trimmed, so Size M
     * and Color Red give "Size: M\nColor: Red"; null options give "".
     */
    private fun ProductInfo.toCheckoutItem(): ProductSummary {
        // Currency.getInstance throws IllegalArgumentException for a code it does not recognise.
        val currencySymbol = Currency.getInstance(productVariant.currency).symbol
        return ProductSummary(
            productData.id,
            productData.images?.firstOrNull { image ->
                image.id == productVariant.imageId
            }?.src ?: productData.images?.firstOrNull()?.src,
            productData.title,
            productVariant.optionValues?.fold(
                StringBuilder(),
                { output, optionValue ->
                    output.append("${optionValue.name}: ${optionValue.value}").appendLine()
                })?.toString()?.trim() ?: "",
            "Quantity: ${quantity}",
            currencySymbol + productVariant.price,
            productVariant.price.toDouble(),
            currencySymbol,
            null,
            quantity
        )
    }

    override fun setSelectedOptions(errors: Set<CheckoutResult>) = errorsSubject.onNext(errors)

    override fun setCartItems(shippingRates: List<ShippingRate>) = shippingRatesSubject.onNext(shippingRates)

    /**
     * Returns a currency symbol: the buy-now item's or the first bag item's. An empty bag makes
     * first() throw NoSuchElementException, and a summary of neither kind throws
     * NoWhenBranchMatchedException.
     */
    override fun getProductId(): String = when(val localSource = itemsSummary){
            is SummaryState.BuyNowSummary -> localSource.productSummary.currencySymbol
            is SummaryState.ShoppingBagSummary -> localSource.items.first().currencySymbol
            else -> throw NoWhenBranchMatchedException()
        }

    override fun getAppliedOffers() = selectedProductVariants

    override fun getAnalyticsTracker() = itemsSummary

    override fun getSummaryState() = itemsSummary

    override fun getMetadata() = metadata

    override fun getTotals() = type

    override fun setTotals(type: CheckoutMode) {
        this.type = type
    }

   /**
    * startPurchase compares against buyNowEmpty to tell a first purchase from a repeat, and
    * resetCart restores it.
    */
   private var itemsSummary: SummaryState = SummaryState.buyNowEmpty

    override fun startPurchase(metadata: PurchaseFlowMetadata, checkoutInfo: CheckoutInfo, saving: Boolean) {
        this.metadata = metadata
        // Kept so the new summary can be compared with the previous one at the end.
        val oldItemsSummary = itemsSummary
        savingSubject.onNext(saving)
        when (checkoutInfo) {
            is CheckoutInfo.BuyNowInfo -> {
                selectedProductVariants = listOf(checkoutInfo.productInfo.productVariant)
                itemsSummary = SummaryState.BuyNowSummary(
                    checkoutInfo.productInfo.toCheckoutItem()
                )
            }
            is CheckoutInfo.ShoppingBagInfo -> {
                selectedProductVariants = checkoutInfo.productInfoItems.map { productInfo ->productInfo.productVariant }
                itemsSummary = SummaryState.ShoppingBagSummary(
                    checkoutInfo.productInfoItems.map { productInfo -> productInfo.toCheckoutItem() }
                )
            }
        }


        // Each purchase starts with no local card, gift card or promotion; the EMPTY card also
        // reaches paymentCardFlow through the merge.
        setPaymentMethod(PaymentCard.EMPTY)
        setGiftCard(GiftCard.EMPTY)
        setPromotion(Promotion.EMPTY)

        // The handle and cart items are cleared only when an equal summary is started again after
        // a real one; a first purchase, or one with a different summary, keeps them.
        if(oldItemsSummary!= SummaryState.buyNowEmpty && oldItemsSummary == itemsSummary) {
            setHandle("")
            setCartItems(emptyList())
        }
    }

    /**
     * Sums unit prices without quantities, so variants at 10 and 5.5 give 15.5 whatever is
     * ordered.
     */
    override fun getTotalPrice(): Double =
        selectedProductVariants.fold(0.00) { price, productVariant -> price + productVariant.price.toDouble() }

    override fun observeSpinnerVisible() = savingSubject

    override fun observeShippingRequired() = savingSubject

    /**
     * Blocks for the current card's id, asks the repository to delete that card for the user, and
     * once that completes, pushes EMPTY as the local card.
     */
    override fun finishCheckout() =
        paymentRepository.deleteCard(userSource.credentials.mavenId, paymentCardFlow.blockingFirst().id)
            .doOnComplete { paymentCardSubject.onNext(PaymentCard.EMPTY) }

    /**
     * Feeds loadingSubject, so observeLoading reports the value given here.
     */
    override fun setShippingRequired(shippingRequired: Boolean) {
        loadingSubject.onNext(shippingRequired)
    }

    override fun saveCheckoutToken(token: String) {
        checkoutToken = token
    }

    override fun getCheckoutToken() = checkoutToken

    /**
     * Same effect as saveCheckoutToken.
     */
    override fun setCheckoutToken(checkoutToken: String) {
        this.checkoutToken = checkoutToken
    }

    override fun setShippingAddress(address: CustomerAddressInformation) {
        billingAddressSubject.onNext(address)
    }

    /**
     * Formats the total with the symbol from getProductId. Buy now multiplies each selected
     * variant's price by the summary's quantity, so 12.5 at quantity 2 gives 25.0; a bag sums
     * quantity times price per item.
     */
    override fun getCartId(): String = priceTranslations.formatPrice(
            when (val localSource = itemsSummary) {
                is SummaryState.BuyNowSummary -> selectedProductVariants.fold(0.00) { price, productVariant ->
                    price + productVariant.price.toDouble() * localSource.productSummary.quantity
                }
                is SummaryState.ShoppingBagSummary -> localSource.items.fold(0.00){acc, reduced -> acc + reduced.run{reduced.quantity*reduced.price}}
                else -> throw NoWhenBranchMatchedException()
            }, getProductId(), false
        )

    override fun setPaymentMethod(paymentCard: PaymentCard) = paymentCardSubject.onNext(paymentCard)
    override fun observeGiftCard() = giftCardSubject

    /**
     * Emits the typed email, or the user's email when the typed one is blank.
     */
    override fun observeEmail(): e0.b.h<String> = e0.b.h.of(Flowable.combineLatest(emailSubject, currentUser,  EmailFallback))

    override fun setPrice(prices: CheckoutPrice) = pricesSubject.onNext(prices)

    override fun observePrice() = pricesSubject

    override fun resetCart() {
        // Back to buyNowEmpty, so the next startPurchase counts as a first purchase and skips its
        // clearing step.
        itemsSummary = SummaryState.buyNowEmpty
        // The paid checkout is done with; the next purchase makes its own.
        checkoutToken = ""
        // Both address holders return to UNITED_STATES, whichever setter writes which.
        setBillingAddress(CustomerAddressInformation.UNITED_STATES)
        setShippingAddress(CustomerAddressInformation.UNITED_STATES)
        setEmail("")
        setHandle("")
        setPaymentMethod(PaymentCard.EMPTY)
        setCartItems(emptyList())
        loadingSubject.onNext(false)
        setPrice(CheckoutPrice.EMPTY)
        // Leaves savingSubject at true until the next startPurchase overwrites it.
        savingSubject.onNext(true)
        setGiftCard(GiftCard.EMPTY)
        setPromotion(Promotion.EMPTY)
    }

    override fun observeHandle() = handleSubject

    override fun observeSelectedOptions() = errorsSubject

    /**
     * Declared without override, so it is reachable only through CheckoutStoreImpl.
     */
    fun observeHasSavedCard() = hasSavedCardSubject

    /**
     * orEmpty turns a null user email into "", so a blank input with no user email yields "".
     */
    object EmailFallback: BiFunction<String, Contact.CurrentUser, String>{
        override fun apply(email: String, currentUser: Contact.CurrentUser) = email.ifBlank { currentUser.email.orEmpty() }

    }

    /**
     * Maps only the first saved card, and an empty list gives PaymentCard.EMPTY. The expiry year
     * keeps its last 2 characters, the security code starts as "", and the ninth field is true.
     */
    object CreditCardMapper: Function<List<SavedCreditCard>, PaymentCard>{

        override fun apply(creditCardResponse: List<SavedCreditCard>): PaymentCard {
            return creditCardResponse.firstOrNull()?.run{
                PaymentCard(
                    cardId,
                    firstName,
                    lastName,
                    CardNumber(null, tokenizedCardNumber),
                    expiryMonth,
                    expiryYear.takeLast(2),
                    "",
                    cardNumberLastFour,
                    true
                )
            } ?: PaymentCard.EMPTY
        }
    }

    /**
     * The check compares by identity with EMPTY, so a card that is equal to EMPTY but is a
     * separate instance still passes.
     */
    object NotNullCardFilter: Predicate<PaymentCard>{
        override fun test(card: PaymentCard): Boolean {
            return card !== PaymentCard.EMPTY
        }

    }

    override fun observePaymentMethod() = paymentCardFlow
}
