/*
 * Turns a chat message carrying rich content into a product card. The message's rich content is
 * passed through Gson to and from JSON to get a RichContent. Product fields are then read from one
 * of two layouts: the data of the first "custom" click action keyed by key, or else the elements
 * themselves keyed by tooltip. Both branches read the same field names, resolve a currency symbol,
 * format prices through PriceTranslations, and build a ListenerInfo only when an id is present. A
 * missing sender, rich content or minPrice ends in a runtime exception.
 */
package app.chat.item.mapper

import app.chat.ui2.Card
import app.chat.ui2.ChatItemId
import app.chat.ui2.ListenerInfo
import app.message.source.EventContent
import app.message.source.RichContent
import app.message.source.RichContentActionData
import app.message.source.RichContentElement
import app.view.layout.PriceTranslations
import com.google.gson.Gson
import e.a.a.a.p.message.MessageInfo
import java.util.Currency
import java.util.Locale

class ProductCardMapper(
    private val gson: Gson,
    private val priceTranslations: PriceTranslations
) {

    @Throws(RuntimeException::class)
    fun mapStructuredContent(messageMapperInfo: MessageInfo): Card.ProductCard {
        val chatItemId = ChatItemId(
            messageMapperInfo.message.id,
            messageMapperInfo.message.transactionId
        )

        // The sender must appear in the room's member list, or first throws
        // NoSuchElementException.
        val mavenId = messageMapperInfo.room.members.first {
            it.matrixId == messageMapperInfo.message.senderId
        }.mavenId

        // Gson converts the raw rich content into a RichContent.
        val richContent =
            gson.fromJson(
                gson.toJson((messageMapperInfo.message.content as EventContent.MessageContent).richContent!!.content),
                RichContent::class.java
            )

        // On duplicate tooltips, associateBy keeps the last element with that tooltip.
        val charAttribute = richContent.elements.associateBy { it.tooltip }

        // Finds the first element whose click has any action of type "custom", takes that
        // element's first such action, and keys its data entries by key. This is null when no
        // element has such an action or the action has no data, and then the tooltip map is used
        // instead.
        val attrs =
            richContent.elements.firstOrNull { element -> element.click?.actions?.any { it.type == TYPE_CUSTOM } == true }
                ?.click?.actions?.first { it.type == TYPE_CUSTOM }?.data?.associateBy { it.key }

        // V2 is chosen whenever attrs is non-null, even if its entries lack the expected fields.
        val products = attrs?.let { ProductDetails.V2(it) }
            ?: ProductDetails.V1(charAttribute)

        return when (products) {
            is ProductDetails.V1 -> {
                val productDetails = products.details

                // When the currency is absent or unknown, the USD symbol for the default locale is
                // used, so priceCurrency is never null. For example, a missing currency under
                // Locale.US gives "$".
                val priceCurrency: String =
                    currencySymbol(productDetails["currency"]?.text) ?: Currency.getInstance("USD")
                        .getSymbol(Locale.getDefault())

                val paddingTop = messageMapperInfo.paddingTop
                val caption = productDetails["caption"]?.text
                // Only the exact text "true" sets the flag; "True" or a missing entry gives false.
                val onSale = productDetails["onSale"]?.text == "true"
                val freeShipping = productDetails["freeShipping"]?.text == "true"
                val image = productDetails["image"]?.text
                val title = productDetails["title"]?.text
                // minPrice is required, because getValue throws NoSuchElementException when it is
                // absent; maxPrice is optional.
                val promotionalPrice = formatPriceRange(
                    productDetails.getValue("minPrice").text,
                    productDetails["maxPrice"]?.text,
                    priceCurrency
                )
                val price = formatOriginalPrice(
                    productDetails["originalPrice"]?.text,
                    priceCurrency
                )
                val time = messageMapperInfo.time

                // Without an id there is no ListenerInfo, and the card gets null for it.
                val productDetailsCard = productDetails["id"]?.text?.let {
                    ListenerInfo(
                        it,
                        mavenId,
                        productDetails["variantId"]?.text
                    )
                }

                Card.ProductCard(
                    chatItemId, paddingTop, caption, onSale,
                    freeShipping, image, title, promotionalPrice,
                    price, time, productDetailsCard
                )
            }
            is ProductDetails.V2 -> {
                // Reads the same fields as the V1 branch, but from each action data entry's value
                // instead of an element's text.
                val productDetails = products.details

                val priceCurrency: String =
                    currencySymbol(productDetails["currency"]?.value) ?: Currency.getInstance("USD")
                        .getSymbol(Locale.getDefault())

                val paddingTop = messageMapperInfo.paddingTop
                val caption = productDetails["caption"]?.value
                val onSale = productDetails["onSale"]?.value == "true"
                val freeShipping = productDetails["freeShipping"]?.value == "true"
                val image = productDetails["image"]?.value
                val title = productDetails["title"]?.value
                val promotionalPrice = formatPriceRange(
                    productDetails.getValue("minPrice").value,
                    productDetails["maxPrice"]?.value,
                    priceCurrency
                )
                val price = formatOriginalPrice(
                    productDetails["originalPrice"]?.value,
                    priceCurrency
                )
                val time = messageMapperInfo.time

                val productDetailsCard = productDetails["id"]?.value?.let {
                    ListenerInfo(
                        it,
                        mavenId,
                        productDetails["variantId"]?.value
                    )
                }

                Card.ProductCard(
                    chatItemId, paddingTop, caption, onSale,
                    freeShipping, image, title, promotionalPrice,
                    price, time, productDetailsCard
                )
            }
        }
    }

    /**
     * Carries the field map of whichever layout was found, so the when can branch on its source.
     */
    private sealed class ProductDetails {
        data class V1(val details: Map<String, RichContentElement>) :
            ProductDetails()

        data class V2(val details: Map<String, RichContentActionData>) :
            ProductDetails()
    }

    /**
     * Returns null for a null code or for one Currency.getInstance rejects with
     * IllegalArgumentException, logging the rejected code first.
     */
    private fun currencySymbol(currencyCode: String?): String? {
        return currencyCode?.let {
            try {
                Currency.getInstance(currencyCode).getSymbol(Locale.getDefault())
            } catch (exception: IllegalArgumentException) {
                l0.a.a.d.b("There is no support for $currencyCode")
                null
            }
        }
    }

    /**
     * Passes minPrice, and maxPrice when given, through parsePrice with false as the last
     * argument. With min "10" and max "20", the two results are joined as "<min> - <max>"; with no
     * max, the min result stands alone. The result is null only when currency is null.
     */
    private fun formatPriceRange(minPrice: String, maxPrice: String?, currency: String?): String? =
        currency?.let {
            val fmMinPrice = priceTranslations.parsePrice(minPrice, currency, false)
            val fmMaxPrice = maxPrice?.let { priceTranslations.parsePrice(it, currency, false) }
            fmMaxPrice?.let { "$fmMinPrice - $it" } ?: fmMinPrice
        }

    /**
     * Null when either the original price or the currency is null; otherwise it is the parsePrice
     * result.
     */
    private fun formatOriginalPrice(originalPrice: String?, currency: String?): String? =
        originalPrice?.let { o ->
            currency?.let { priceTranslations.parsePrice(o, it, false) }
        }

    companion object {
        /**
         * The action type that marks the V2 layout.
         */
        const val TYPE_CUSTOM = "custom"
    }
}
