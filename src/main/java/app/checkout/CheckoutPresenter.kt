package app.checkout

import e.a.a.a.a.productorder.ProductSummary
import e.a.a.a.a.productorder.SummaryState
import app.catalog.formatCurrency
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
import app.payment.checkout.ParsedShopifyError
import app.user.profile.User
import app.user.profile.UserProfileManager
import app.util.TransitionUtils
import app.view.layout.PriceTranslations
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import java.util.Currency

internal class CheckoutPresenter(
    private val userSource: UserProfileManager,
    private val priceTranslations: PriceTranslations,
    private val paymentRepository: PaymentRepository
) : CheckoutStore {

    /**
     * Reading this before saveCheckoutToken throws UninitializedPropertyAccessException.
     */
    override lateinit var checkoutToken: String
    override lateinit var metadata: PurchaseFlowMetadata
    private lateinit var selectedProductVariants: List<ProductVariant>
    override var type: CheckoutType = CheckoutType.BUY_NOW

    private val shippingRatesSubject = BehaviorProcessor.create<List<ShippingRate>>()

    private val emailSubject = BehaviorProcessor.createDefault("")
    private val handleSubject = BehaviorProcessor.createDefault("")
    private val shippingAddressSubject = BehaviorProcessor.createDefault(CustomerAddressInformation.NULL)
    private val billingAddressSubject = BehaviorProcessor.createDefault(CustomerAddressInformation.NULL)
    private val loadingSubject = BehaviorProcessor.createDefault(false)
    private val pricesSubject = BehaviorProcessor.createDefault(CheckoutPrice.NULL)
    private val hasSavedCardSubject = BehaviorProcessor.createDefault(false)
    /**
     * Without a default value, observers get nothing until startPurchase or resetCart pushes a
     * value.
     */
    private val savingSubject = BehaviorProcessor.create<Boolean>()
    private val giftCardSubject = BehaviorProcessor.createDefault(GiftCard.NULL)
    private val promotionSubject = BehaviorProcessor.createDefault(Promotion.NULL)
    private val paymentCardSubject = BehaviorProcessor.create<PaymentCard>()
    private val savedCreditCardFlow: Flowable<PaymentCard>
    private val paymentCardFlow: Flowable<PaymentCard>

    init {
        // The hasSavedCard flag is set from each mapped result, including NULL, and
        // NotNullCardFilter runs after it, so paymentCardFlow only ever gets real saved cards from
        // this source.
        savedCreditCardFlow = paymentRepository.fetchCards(userSource.credentials.mavenId)
            .map(CreditCardMapper)
            .i { hasSavedCardSubject.onNext(it !== PaymentCard.NULL) }
            .filter(NotNullCardFilter)
            .toFlowable()

        // The merge lets both manual setPaymentMethod calls and fetched saved cards reach
        // observers of paymentCardFlow.
        paymentCardFlow = TransitionUtils.share(Flowable.merge(paymentCardSubject, savedCreditCardFlow))

    }

    private val currentUser = userSource.currentUser

    /**
     * As a PublishProcessor, late subscribers do not receive error sets sent before they
     * subscribed.
     */
    private val errorsSubject = PublishProcessor.create<Set<ParsedShopifyError>>()

    // Fills blank fields from the user's saved address of the given type
    private fun CustomerAddressInformation.fillAddress(
        addresses: Map<AddressType, CustomerAddressInformation>,
        type: AddressType
    ): CustomerAddressInformation {
        // A missing address type falls back to NULL, so blank fields are then filled from NULL's
        // values.
        val defaultAddress = addresses[type] ?: CustomerAddressInformation.NULL
        var filledAddress = this.copy()
        if (zip.isBlank()) {
            filledAddress = filledAddress.copy(zip = defaultAddress.zip)
        }
        if (firstName.isBlank()) {
            filledAddress = filledAddress.copy(firstName = defaultAddress.firstName)
        }
        if (lastName.isBlank()) {
            filledAddress = filledAddress.copy(lastName = defaultAddress.lastName)
        }
        // The apartment is copied only together with the address, so a blank apartment beside a
        // filled address stays blank.
        if (address.isBlank()) {
            filledAddress = filledAddress.copy(
                address = defaultAddress.address,
                apartment = defaultAddress.apartment
            )
        }
        if (state.isBlank()) {
            filledAddress = filledAddress.copy(state = defaultAddress.state)
        }
        if (city.isBlank()) {
            filledAddress = filledAddress.copy(city = defaultAddress.city)
        }
        if (country.isBlank()) {
            filledAddress = filledAddress.copy(country = defaultAddress.country)
        }
        return filledAddress
    }


    override fun setHandle(handle: String) {
        handleSubject.onNext(handle)
    }

    /**
     * Fills from the BILLING entry of customerAddresses and emits nothing until currentUser has
     * emitted.
     */
    override fun observeShippingAddress() =
        Flowable.combineLatest<CustomerAddressInformation, Map<AddressType, CustomerAddressInformation>, AddressType, CustomerAddressInformation>(
            billingAddressSubject,
            currentUser.map(User.CurrentUser::customerAddresses),
            Flowable.just(AddressType.BILLING),
        ) { shopifyAddress, customerAddresses, addressType ->
            shopifyAddress.fillAddress(customerAddresses, addressType)
        }

    /**
     * Fills from the SHIPPING entry of cartAddresses and emits nothing until currentUser has
     * emitted.
     */
    override fun observeBillingAddress() =
        Flowable.combineLatest<CustomerAddressInformation, Map<AddressType, CustomerAddressInformation>, AddressType, CustomerAddressInformation>(
            shippingAddressSubject,
            currentUser.map(User.CurrentUser::cartAddresses),
            Flowable.just(AddressType.SHIPPING)
        ) { shippingAddress, customerAddresses, addressType ->
            shippingAddress.fillAddress(customerAddresses, addressType)
        }

    override fun observePromotion() = promotionSubject

    override fun setPromotion(promotionCode: Promotion) = promotionSubject.onNext(promotionCode)

    override fun setGiftCard(giftCard: GiftCard) {
        giftCardSubject.onNext(giftCard)
    }

    override fun setPromotionCode(securityCode: String) {
        // Only securityCode changes; every other field is kept from the card read from
        // paymentCardFlow, and the copy is pushed back through paymentCardSubject.
        val updatedCard = paymentCardFlow.blockingFirst().copy(securityCode = securityCode)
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

    private fun ProductInfo.toCheckoutItem(): ProductSummary {
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217;
        // the symbol depends on the default locale.
        val currencySymbol = Currency.getInstance(productVariant.currency).symbol
        return ProductSummary(
            productId = productData.id,
            productImageUrl = productData.images?.firstOrNull { image ->
                image.id == productVariant.imageId
            }?.src ?: productData.images?.firstOrNull()?.src,
            productTitle = productData.title,
            productDescription = productVariant.optionValues?.fold(
                StringBuilder(),
                { output, (name, value) ->
                    output.append("$name: $value").appendLine()
                })?.toString()?.trim() ?: "",
            productSize = "Quantity: ${quantity}",
            productPrice = currencySymbol + productVariant.price,
            price = productVariant.price.toDouble(),
            currencySymbol = currencySymbol,
            productCollections = null,
            quantity = quantity
        )
    }

    override fun setSelectedOptions(errors: Set<ParsedShopifyError>) = errorsSubject.onNext(errors)

    override fun setCartItems(shippingRates: List<ShippingRate>) = shippingRatesSubject.onNext(shippingRates)

    /**
     * Yields the currency symbol of the summary; an empty ShoppingBag item list makes first()
     * throw NoSuchElementException.
     */
    override val productId
        get() = when(val localSource = itemsSummary){
            is SummaryState.BuyNowSummary -> localSource.productSummary.currencySymbol
            is SummaryState.ShoppingBagSummary -> localSource.items.first().currencySymbol
        }

    override val appliedOffers
        get() = selectedProductVariants

    override val analyticsTracker
        get() = itemsSummary

    override fun setTotals(type: CheckoutType) {
        this.type = type
    }

   private var itemsSummary: SummaryState = SummaryState.buyNowEmpty

    override fun startPurchase(metadata: PurchaseFlowMetadata, checkoutInfo: CheckoutInfo, saving: Boolean) {
        this.metadata = metadata
        // Captured before the when below replaces itemsSummary, so the repeat check at the end
        // compares the old and new summaries.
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


        // Payment card, gift card and promotion are reset on every start, whether or not the items
        // changed.
        setPaymentMethod(PaymentCard.NULL)
        setGiftCard(GiftCard.NULL)
        setPromotion(Promotion.NULL)

        // Only a repeat start with a summary equal (by ==) to the previous non-empty one clears
        // the handle and cart items; the first start after construction or resetCart keeps them,
        // because the old value is then buyNowEmpty.
        if(oldItemsSummary!= SummaryState.buyNowEmpty && oldItemsSummary == itemsSummary) {
            setHandle("")
            setCartItems(emptyList())
        }
    }

    /**
     * Adds one unit price per variant and ignores quantity: prices 10.00 and 5.50 give 15.5.
     * Reading this before startPurchase throws, since selectedProductVariants is lateinit.
     */
    override val totalPrice: Double
        get() = selectedProductVariants.fold(0.00) { price, productVariant -> price + productVariant.price.toDouble() }

    override fun observeSpinnerVisible() = savingSubject

    override fun finishCheckout() =
        paymentRepository.deleteCard(userSource.credentials.mavenId, paymentCardFlow.blockingFirst().id)
            .g { paymentCardSubject.onNext(PaymentCard.NULL) }

    override fun setShippingRequired(shippingRequired: Boolean) {
        loadingSubject.onNext(shippingRequired)
    }

    override fun saveCheckoutToken(token: String) {
        checkoutToken = token
    }

    override fun setShippingAddress(address: CustomerAddressInformation) {
        billingAddressSubject.onNext(address)
    }

    /**
     * Quantity is applied here: BuyNow multiplies each variant price by the one summary quantity
     * (12.5 × 3 = 37.5); ShoppingBag adds quantity × price per item ((2 × 4.0) + (1 × 10.0) =
     * 18.0). The symbol from productId is passed to the formatter.
     */
    override val cartId
        get() = priceTranslations.formatCurrency(
            when (val localSource = itemsSummary) {
                is SummaryState.BuyNowSummary -> selectedProductVariants.fold(0.00) { price, productVariant ->
                    price + productVariant.price.toDouble() * localSource.productSummary.quantity
                }
                is SummaryState.ShoppingBagSummary -> localSource.items.fold(0.00){acc, reduced -> acc + reduced.run{reduced.quantity*reduced.price}}
            }, productId
        )

    override fun setPaymentMethod(paymentCard: PaymentCard) = paymentCardSubject.onNext(paymentCard)
    override fun observeGiftCard() = giftCardSubject

    override fun observeEmail() = Flowable.combineLatest(emailSubject, currentUser,  EmailFallback)

    override fun setPrice(prices: CheckoutPrice) = pricesSubject.onNext(prices)

    override fun observePrices() = pricesSubject

    /**
     * Setting buyNowEmpty stops the next startPurchase from treating its items as a repeat.
     */
    override fun resetCart() {
        itemsSummary = SummaryState.buyNowEmpty
        setBillingAddress(CustomerAddressInformation.NULL)
        setShippingAddress(CustomerAddressInformation.NULL)
        setEmail("")
        setHandle("")
        setPaymentMethod(PaymentCard.NULL)
        setCartItems(emptyList())
        loadingSubject.onNext(false)
        setPrice(CheckoutPrice.NULL)
        // The saving flag is set to true here, which observeSpinnerVisible passes on.
        savingSubject.onNext(true)
        setGiftCard(GiftCard.NULL)
        setPromotion(Promotion.NULL)
    }

    override fun observeHandle() = handleSubject

    override fun observeSelectedOptions() = errorsSubject

    override fun observeHasSavedCard() = hasSavedCardSubject

    object EmailFallback: BiFunction<String, User.CurrentUser, String>{
        /**
         * A blank or whitespace-only email falls back to the user's email, or "" when that is
         * null.
         */
        override fun apply(email: String, currentUser: User.CurrentUser) = email.ifBlank { currentUser.email.orEmpty() }

    }

    object CreditCardMapper: Function<List<SavedCreditCard>, PaymentCard>{

        override fun apply(creditCardResponse: List<SavedCreditCard>): PaymentCard {
            // Only the first saved card is used; expiryYear keeps its last two characters ("2031"
            // gives "31"), and the security code starts empty.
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
            } ?: PaymentCard.NULL
        }
    }

    object NotNullCardFilter: Predicate<PaymentCard>{
        override fun test(card: PaymentCard): Boolean {
            return card !== PaymentCard.NULL
        }

    }

    override fun observePaymentMethod() = paymentCardFlow
}
