package com.evdedex.maven.android.features.shoppingbag.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdedex.maven.android.R

class ShoppingBagItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private lateinit var listener: ItemActionListener
    private lateinit var viewState: ShoppingBagViewState.ShoppingBagItemViewState

    init {
        // Inflates into this view as parent, so the lookups below find the children.
        View.inflate(this.context, R.layout.view_shopping_bag_item, this)
        setBackgroundResource(R.drawable.selectable_white)

        // viewState must be set before remove is tapped; the handler reads its id.
        findViewById<ImageView>(R.id.shopping_bag_item_remove).setOnClickListener {
            listener.onRemoveItem(viewState.id)
        }
        findViewById<QuantityEditText>(R.id.shopping_bag_item_quantity).setQuantityListener(ShoppingBagQuantityListener(this))
    }

    /**
     * Must be called before the remove button is tapped, or lateinit access throws.
     */
    fun setListener(listener: ItemActionListener) {
        this.listener = listener
    }
}
