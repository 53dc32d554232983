/*
 * Turns checkout state into order-summary display values. These are the footer total and its flag,
 * the out-of-stock error to show, the promotion and gift-card breakdown rows, the selected
 * shipping rate, a one-line address and the payment error message. Prices go through
 * PriceTranslations and fixed texts come from OrderSummaryStrings. The two constructor
 * collaborators are the only state, so the methods don't depend on one another or on call order.
 */
package app.ordersummary

import app.checkout.CheckoutMode
import app.checkout.GiftCard
import app.checkout.Promotion
import app.checkout.payment.PaymentCard
import app.checkout.yourinformation.CustomerAddressInformation
import app.checkout3.ShippingRate
import app.purchaseflow.error.PurchaseFlowError
import app.view.layout.PriceTranslations
import com.evdedex.maven.android.R
import app.payment.checkout.CheckoutResult

internal class OrderSummaryFormatter(
    private val priceTranslations: PriceTranslations,
    private val orderSummaryTranslations: OrderSummaryStrings,
) : CheckoutFactory {
    override fun createSummary(
        orderDetails: ShippingState,
        insightsShippingReturnTaxes: Boolean,
        totalAmount: Double,
        currencySymbol: String,
    ): OrderSummaryState.Footer {
        // NotRequiredShipping and RequiredShipping are handled. Any other ShippingState throws.
        return when (orderDetails) {
            is ShippingState.NotRequiredShipping -> {
                // The footer's second value is true only if the CVV check passes and
                // insightsShippingReturnTaxes is false. For a remembered card, the CVV must have
                // at least 3 characters: "12" gives false and "123" gives true. For a card that is
                // not remembered, takeIf yields null and ?: makes the check true whatever the CVV.
                val total = priceTranslations.formatTotal(orderDetails.prices.totalPrice, currencySymbol, true)
                OrderSummaryState.Footer(
                    total,
                    ((orderDetails.rememberedCardCVV.length >= 3)
                            .takeIf { orderDetails.card.isRemembered } ?: true)
                            && !insightsShippingReturnTaxes,
                    R.string.call_to_action_tax
                )
            }

            is ShippingState.RequiredShipping -> {
                // This is null when no rate's handle equals selectedHandle, and also when the rate
                // list is empty.
                val shippingRate = orderDetails.rates.firstOrNull {
                    it.handle == orderDetails.selectedHandle
                }

                // With a matching rate, the footer shows the state's own total price. Without one,
                // it falls back to the totalAmount argument.
                val total = shippingRate.takeIf { it != null }
                    ?.let { priceTranslations.formatTotal(orderDetails.prices.totalPrice, currencySymbol, true) }
                    ?: priceTranslations.formatTotal(totalAmount, currencySymbol, true)

                // This is the same flag as the no-shipping case, but here a matched shipping rate
                // is also required.
                OrderSummaryState.Footer(
                    total,
                    ((orderDetails.rememberedCardCVV.length >= 3)
                            .takeIf { orderDetails.card.isRemembered } ?: true)
                            && shippingRate != null
                            && !insightsShippingReturnTaxes,
                    R.string.call_to_action_tax_and_shipping
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun createPriceDetails(
        errors: Set<CheckoutResult>,
        showOutOfStockMessage: Int,
        purchaseType: CheckoutMode
    ): PurchaseFlowError {
        // first throws NoSuchElementException if errors has no SomeOutOfStock entry, so callers
        // must pass one. If 3 items are out of stock and showOutOfStockMessage is 3, the result is
        // the all-out-of-stock error for BAG mode and ITEM_OUT_OF_STOCK otherwise. If 2 items are
        // out of stock against 3, the result is the part-out-of-stock error.
        return errors.first { it is CheckoutResult.SomeOutOfStock }.let {
            if ((it as CheckoutResult.SomeOutOfStock).itemsOutOfStockCount == showOutOfStockMessage) {
                if (purchaseType == CheckoutMode.BAG) {
                    PurchaseFlowError.SHOPPING_BAG_ALL_OUT_OF_STOCK
                } else {
                    PurchaseFlowError.ITEM_OUT_OF_STOCK
                }
            } else {
                PurchaseFlowError.SHOPPING_BAG_PART_OUT_OF_STOCK
            }
        }
    }

    override fun formatTotal(
        insightsShippingReturnTaxes: Boolean,
        totalAmount: Double,
        currencySymbol: String
    ): String? {
        // The price is formatted either way, but the result is returned only when
        // insightsShippingReturnTaxes is true. Otherwise the result is null.
        return priceTranslations.formatPrice(totalAmount, currencySymbol, true)
            .takeIf { insightsShippingReturnTaxes }
    }

    override fun createShippingOption(
        promotion: Promotion,
        currencySymbol: String
    ): OrderSummaryState.PriceBreakdownPromotion? {
        // A blank discount label becomes null. The row is built first, then dropped (null) when
        // the promotion equals Promotion.EMPTY.
        return OrderSummaryState.PriceBreakdownPromotion(
            promotion.discountLabel?.takeIf { it.isNotBlank() },
            priceTranslations.parsePrice(promotion.amount, currencySymbol, false)
        ).takeIf { promotion != Promotion.EMPTY }
    }

    override fun selectRate(
        selectedHandle: String,
        shippingRates: List<ShippingRate>,
        currencySymbol: String
    ): OrderSummaryState.SelectedState {
        // The first rate whose handle matches gives its title and formatted price. No match,
        // including an empty list, returns SelectedNone.
        shippingRates.firstOrNull { it.handle == selectedHandle }?.let {
            return OrderSummaryState.SelectedState.Selected(
                it.title,
                priceTranslations.formatPrice(it.price, currencySymbol, true)
            )
        } ?: return OrderSummaryState.SelectedState.SelectedNone.INSTANCE
    }

    override fun createPaymentOption(
        giftCard: GiftCard,
        currencySymbol: String
    ): OrderSummaryState.PriceBreakdownGiftCard? {
        // takeLast(4) keeps the last four characters of the code, or the whole code if it is
        // shorter. Promotion.EMPTY's counterpart, GiftCard.EMPTY, yields null.
        return OrderSummaryState.PriceBreakdownGiftCard(
            giftCard.code.takeLast(4),
            priceTranslations.parsePrice(giftCard.amount, currencySymbol, false)
        ).takeIf { giftCard != GiftCard.EMPTY }
    }

    override fun formatAddress(item: CustomerAddressInformation): String {
        // This yields a line like "First Last, 1 Main St Apt 2 City, ST 12345, Country". The
        // apartment, with its leading space, is added only when it is not blank.
        return StringBuilder()
            .append("${item.firstName} ")
            .append("${item.lastName}, ")
            .append("${item.address}")
            .apply {
                if (item.apartment.isNotBlank()) {
                    append(" ${item.apartment}")
                }
            }
            .append(" ${item.city}, ")
            .append("${item.state} ")
            .append("${item.zip}, ")
            .append(item.country)
            .toString()
    }

    override fun createCardOption(
        paymentError: CheckoutResult?,
        card: PaymentCard,
    ): ErrorMessage? {
        // The error type picks the message. A PaymentError uses its own message, falling back to
        // cardDeclinedTitle, and any other error type gets the invalid-card texts.
        return paymentError
            ?.let {
                when (it) {
                    is CheckoutResult.BillingAddressError -> {
                        ErrorMessage(
                            orderSummaryTranslations.invalidAddressTitle,
                            orderSummaryTranslations.invalidAddressMessage
                        )
                    }

                    is CheckoutResult.PaymentError -> {
                        ErrorMessage(
                            it.message ?: orderSummaryTranslations.cardDeclinedTitle,
                            orderSummaryTranslations.replaceCreditCardMessage
                        )
                    }

                    else -> {
                        ErrorMessage(orderSummaryTranslations.invalidCardTitle, orderSummaryTranslations.invalidCardMessage)
                    }
                }
            } ?: run {
            // With no error, the no-card title is returned only when the card is
            // PaymentCard.EMPTY. Otherwise the result is null.
            ErrorMessage(orderSummaryTranslations.noCardTitle, null).takeIf { card == PaymentCard.EMPTY }
        }
    }
}
