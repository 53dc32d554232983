package app.shoppingbag.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.catalog.loadRoundedImage
import app.common.util.Item
import app.shoppingbag.ui.BagItemCallbacks
import app.shoppingbag.ui.BagItemClickListener
import app.view.layout.BaseViewHolder
import app.view.layout.bindText
import app.view.layout.setVisible
import com.evdedex.maven.android.R
import com.evdedex.maven.android.features.shoppingbag.ui.QuantityEditText
import com.evdedex.maven.android.features.shoppingbag.ui.ShoppingBagItemView

internal class ShoppingBagItemViewHolder(
        layoutInflater: LayoutInflater, parent: ViewGroup, private val onRemoveItemListener: (ShoppingBagItemViewState) -> Unit,
        private val onItemClickedListener: (ShoppingBagItemViewState) -> Unit,
        private val onQuantityClickedListener: (ShoppingBagItemViewState) -> Unit,
        private val onQuantitySetListener: (ShoppingBagItemViewState, Int) -> Unit
) :
        BaseViewHolder(layoutInflater, parent, R.layout.item_shopping_bag_item_view) {

    /**
     * The layout's root view must be a ShoppingBagItemView, or this cast throws when the holder is
     * created.
     */
    private val bagItemView = itemView as ShoppingBagItemView

    override fun bind(item: Item) {
        // Only ShoppingBagItemViewState items may reach this holder; any other Item throws here.
        val itemState = item as ShoppingBagItemViewState

        // Listeners are set again on every bind because a reused holder shows a different state
        // each time.
        bagItemView.setOnClickListener(BagItemClickListener(this, itemState))

        bagItemView.listener = BagItemCallbacks(this)

        bagItemView.viewState = itemState

        itemState.itemImageUrl?.let {
            val image = bagItemView.findViewById<ImageView>(R.id.shopping_bag_item_image)
            image.loadRoundedImage(it, R.dimen.shopping_bag_item_image_corners_radius)
        }

        val title = bagItemView.findViewById<TextView>(R.id.shopping_bag_item_title)
        title.bindText(itemState.itemTitle)

        val variantsText = bagItemView.findViewById<TextView>(R.id.shopping_bag_item_variants_text)
        variantsText.bindText(itemState.itemVariants)

        val quantity = bagItemView.findViewById<QuantityEditText>(R.id.shopping_bag_item_quantity)
        quantity.setQuantity(itemState.itemQuantity)

        val price = bagItemView.findViewById<TextView>(R.id.shopping_bag_item_price)
        price.bindText(itemState.formattedPrice)

        val outOfStockText = bagItemView.findViewById<TextView>(R.id.shopping_bag_item_out_of_stock)
        // A null message resource gives a null message. When the item is not out of stock, the
        // string is formatted with inventoryLevel. When it is out of stock, the string takes no
        // argument.
        val outOfStockMessage = itemState.outOfStockMessageRes?.run {
            if (!itemState.isOutOfStock) {
                bagItemView.resources.getString(this, itemState.inventoryLevel)
            } else {
                bagItemView.resources.getString(this)
            }
        }
        outOfStockText.bindText(outOfStockMessage)

        val quantityEditText = bagItemView.findViewById<QuantityEditText>(R.id.shopping_bag_item_quantity)
        quantityEditText.isEnabled = !itemState.isQuantityLoading
        // INVISIBLE, not GONE, keeps the field's space in the layout while the progress bar shows
        // in its place.
        quantityEditText.visibility = if (itemState.isQuantityLoading) View.INVISIBLE else View.VISIBLE
        val quantityProgressBar = bagItemView.findViewById<ProgressBar>(R.id.shopping_bag_item_quantity_progressbar)
        quantityProgressBar.setVisible(itemState.isQuantityLoading)
    }
}
