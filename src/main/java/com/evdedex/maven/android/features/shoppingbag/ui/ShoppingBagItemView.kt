/*
 * A shopping bag row that inflates its own layout and sends remove taps, with the current
 * viewState, to an ItemActionListener. Its quantity field reports to a ShoppingBagQuantityListener
 * built on this row. The listener is lateinit and must be given through setListener before the
 * remove button is tapped.
 */
package com.evdedex.maven.android.features.shoppingbag.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.shoppingbag.listeners.ItemActionListener
import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState
import app.shoppingbag.listeners.ShoppingBagQuantityListener
import com.evdedex.maven.android.R

class ShoppingBagItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    internal lateinit var listener: ItemActionListener
    lateinit var viewState: ShoppingBagItemViewState

    init {
        View.inflate(this.context, R.layout.view_shopping_bag_item, this)
        setBackgroundResource(R.drawable.selectable_white)

        // viewState must be set before remove is tapped; the handler passes it to the listener.
        findViewById<ImageView>(R.id.shopping_bag_item_remove).setOnClickListener {
            listener.onItemRemoved(viewState)
        }
        // The row passes itself into the quantity listener, so quantity events are handled with
        // access to this view.
        findViewById<QuantityEditText>(R.id.shopping_bag_item_quantity).setQuantityListener(ShoppingBagQuantityListener(this))
    }

    /**
     * Runs findViewById on each call, and nothing is cached here.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    fun setListener(listener: ItemActionListener) {
        this.listener = listener
    }
}
