/*
 * Binds one shopping bag row from a ShoppingBagItemViewState. On each bind it casts the item,
 * installs a click listener and a callbacks object that both receive this holder, stores the state
 * on the ShoppingBagItemView, and then fills the image, title, variants, quantity, price and stock
 * message. Finally it swaps the quantity editor for a progress bar while the quantity is loading.
 * Listeners are set again on every bind, so a recycled row reports the state it currently shows.
 */
package app.shoppingbag.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.catalog.MessageUtilsKt
import app.common.util.Item
import app.shoppingbag.ui.BagItemCallbacks
import app.shoppingbag.ui.BagItemClickListener
import app.view.layout.BaseViewHolder
import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState
import app.view.layout.show
import app.view.layout.showText
import com.evdedex.maven.android.R
import com.evdedex.maven.android.features.shoppingbag.ui.QuantityEditText
import com.evdedex.maven.android.features.shoppingbag.ui.ShoppingBagItemView

internal class ShoppingBagItemViewHolder(
        layoutInflater: LayoutInflater, parent: ViewGroup, @JvmField val onRemoveItemListener: (ShoppingBagItemViewState) -> Unit,
        @JvmField val onItemClickedListener: (ShoppingBagItemViewState) -> Unit,
        @JvmField val onQuantityClickedListener: (ShoppingBagItemViewState) -> Unit,
        @JvmField val onQuantitySetListener: (ShoppingBagItemViewState, Int) -> Unit
) :
        BaseViewHolder<Item>(layoutInflater, parent, R.layout.item_shopping_bag_item_view) {

    /**
     * The cast assumes item_shopping_bag_item_view inflates a ShoppingBagItemView as its root, and
     * fails at construction otherwise.
     */
    @JvmField val bagItemView = itemView as ShoppingBagItemView

    override fun bind(item: Item) {
        // Any Item that is not a ShoppingBagItemViewState throws a ClassCastException here.
        val itemState = item as ShoppingBagItemViewState

        // A new listener is built per bind, so clicks carry the current itemState and not one from
        // a previous bind of this recycled view.
        bagItemView.setOnClickListener(BagItemClickListener(this, itemState))

        bagItemView.setListener(BagItemCallbacks(this))

        bagItemView.viewState = itemState

        // With a null itemImageUrl the image view is left untouched, so it may still hold the
        // image from an earlier row.
        itemState.itemImageUrl?.let {
            val image = bagItemView.findViewById<ImageView>(R.id.shopping_bag_item_image)
            MessageUtilsKt.`loadRoundedImage$default`(image, it, R.dimen.shopping_bag_item_image_corners_radius, null, null, null, 28)
        }

        val title = bagItemView.findViewById<TextView>(R.id.shopping_bag_item_title)
        title.showText(itemState.itemTitle)

        val variantsText = bagItemView.findViewById<TextView>(R.id.shopping_bag_item_variants_text)
        variantsText.showText(itemState.itemVariants)

        val quantity = bagItemView.findViewById<QuantityEditText>(R.id.shopping_bag_item_quantity)
        quantity.quantity = itemState.itemQuantity

        val price = bagItemView.findViewById<TextView>(R.id.shopping_bag_item_price)
        price.showText(itemState.formattedPrice)

        val outOfStockText = bagItemView.findViewById<TextView>(R.id.shopping_bag_item_out_of_stock)
        // A null outOfStockMessageRes gives a null message. Otherwise, when the item is still in
        // stock, inventoryLevel is passed as the format argument (for example, level 3 fills the
        // string's placeholder with 3), and when it is out of stock the string is used without
        // arguments.
        val outOfStockMessage = itemState.outOfStockMessageRes?.run {
            if (!itemState.isOutOfStock) {
                bagItemView.resources.getString(this, itemState.inventoryLevel)
            } else {
                bagItemView.resources.getString(this)
            }
        }
        outOfStockText.showText(outOfStockMessage)

        // This looks up the same view id as the quantity field set earlier, so it is the same
        // QuantityEditText.
        val quantityEditText = bagItemView.findViewById<QuantityEditText>(R.id.shopping_bag_item_quantity)
        quantityEditText.isEnabled = !itemState.isQuantityLoading
        // INVISIBLE rather than GONE keeps the field's layout space while the progress bar shows,
        // so the row does not shift.
        quantityEditText.visibility = if (itemState.isQuantityLoading) View.INVISIBLE else View.VISIBLE
        val quantityProgressBar = bagItemView.findViewById<ProgressBar>(R.id.shopping_bag_item_quantity_progressbar)
        quantityProgressBar.show(itemState.isQuantityLoading)
    }
}
