/*
 * Binds a product image item by loading its url into the holder's root view, which is an
 * ImageView.
 */
package app.productdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.common.util.Item
import app.catalog.MessageUtilsKt
import app.view.layout.BaseViewHolder
import com.evdedex.maven.android.R

internal class ProductImageViewHolder(layoutInflater: LayoutInflater,
                                      parent: ViewGroup) : BaseViewHolder<Item>(layoutInflater, parent, R.layout.item_product_details_image) {

    @JvmField val imageView = itemView as ImageView

    override fun bind(item: Item) {
        // The cast throws ClassCastException if any other Item type is bound to this holder.
        val imageItem = item as ProductDetailsImage
        MessageUtilsKt.`load$default`(imageView, imageItem.url, null, null, null, 14)
    }
}
