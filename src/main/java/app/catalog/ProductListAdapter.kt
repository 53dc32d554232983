/*
 * Renders a list of Product entries in a RecyclerView on top of RecyclerAdapterBase, with each row
 * built as a CatalogItemViewHolder that gets the adapter's product click callback.
 */
package app.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.view.layout.RecyclerAdapterBase

internal class ProductListAdapter(private val layoutInflater: LayoutInflater,
                                  private val onProductClickListener: (Product) -> Unit) :
    RecyclerAdapterBase<RecyclerView.ViewHolder>() {

    /**
     * There is one view type, so every item must be a Product or the cast throws.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as CatalogItemViewHolder
        holder.bind(getItem(position) as Product)
    }

    /**
     * viewType is ignored because this adapter has one holder type, and each new holder gets the
     * same onProductClickListener lambda.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CatalogItemViewHolder(layoutInflater, parent, onProductClickListener)
    }
}
