/*
 * Renders an order summary as a vertical stack of ProductOrderSummaryView rows built from a
 * SummaryState. A buy-now state adds one row. A shopping-bag state adds a visible first row that
 * carries the total units of all other items, then hidden rows whose fields are filled in one by
 * one. bindViewState only appends, so calling it again adds a second set of rows.
 */
package com.evdedex.maven.android.activities.product.orderDetails

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import app.catalog.MessageUtilsKt
import app.view.layout.showText as bindText
import app.view.layout.hide as hideView
import app.view.layout.show as setVisible
import e.a.a.a.a.productorder.ProductOrderSummaryView
import e.a.a.a.a.productorder.SummaryClickListener
import e.a.a.a.a.productorder.SummaryState
import com.evdedex.maven.android.R

class OrderSummaryContainer(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayoutCompat(context, attrs) {

    init {
        // Animates rows as they are added or change visibility, for example when the extension
        // below reveals the hidden rows.
        layoutTransition = LayoutTransition()
        orientation = VERTICAL
    }

    fun bindViewState(state: SummaryState) {
        when (state) {
            is SummaryState.BuyNowSummary -> {
                val productOrderSummaryView = ProductOrderSummaryView(context).apply {
                    // Passes true and a zero count, the same values the shopping-bag path passes
                    // when no other units remain.
                    bind(state.productSummary, true, 0)
                }
                // No explicit layout params are given here, so the container's defaults apply,
                // unlike the shopping-bag rows.
                addView(productOrderSummaryView)
            }

            is SummaryState.ShoppingBagSummary -> {
                val products = state.items
                products.forEachIndexed { index, summary ->

                    if (index == 0) {
                        // Counts units, not rows. For example, quantities 2, 3 and 1 give 6 − 2 =
                        // 4, so the first row reports 4 more units.
                        val hiddenRemainingItemCount = products.sumOf { it.quantity } - summary.quantity
                        val productOrderSummaryView = ProductOrderSummaryView(context).apply {
                            // The flag is true only when the bag holds no units beyond the first
                            // item's.
                            bind(
                                summary,
                                hiddenRemainingItemCount == 0,
                                hiddenRemainingItemCount
                            )
                            // The listener gets this container, so a click on the first row can
                            // act on all its sibling rows.
                            setOnHandleClickListener(SummaryClickListener(this@OrderSummaryContainer, summary, hiddenRemainingItemCount))
                        }
                        addView(
                            productOrderSummaryView,
                            LinearLayoutCompat.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    } else {
                        // Further items start hidden
                        val productOrderSummaryView = ProductOrderSummaryView(context).apply {
                            // The row is hidden before it is added, so it stays out of sight until
                            // something shows it.
                            hideView()
                            // The image is loaded only when a URL exists. Otherwise the image view
                            // keeps whatever the row layout sets.
                            summary.productImageUrl?.let { MessageUtilsKt.`loadRoundedImage$default`(findViewById<ImageView>(R.id.product_order_summary_image), it, R.dimen.product_order_summary_image_corners_radius, null, null, null, 28) }
                            findViewById<TextView>(R.id.product_order_summary_title).bindText(summary.productTitle)
                            findViewById<TextView>(R.id.product_variants_text).bindText(summary.productVariants)
                            findViewById<TextView>(R.id.product_order_summary_quantity).bindText(summary.productQuantity)
                            // Estimated delivery is never shown on later rows, even after they are
                            // revealed.
                            findViewById<TextView>(R.id.product_order_summary_estimated_delivery).hideView()
                            findViewById<TextView>(R.id.product_order_summary_price).bindText(summary.productPrice)
                        }
                        addView(
                            productOrderSummaryView,
                            LinearLayoutCompat.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }
            }
        }
    }
}

// Answers the first row's "show more" click (SummaryClickListener): every row becomes visible,
// the hidden later rows included.
fun OrderSummaryContainer.hideAllChildren() {
    // Calls show on every child, including the first row, which is already visible.
    children.forEach {
        it.setVisible()
    }
}
