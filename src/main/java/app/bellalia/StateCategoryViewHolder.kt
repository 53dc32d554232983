/*
 * Binds a picker row whose root view is itself a TextView, showing a category item's name.
 */
package app.bellalia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.common.util.Item
import app.view.layout.BaseViewHolder
import com.evdedex.maven.android.R

/**
 * View holder for a category
 *
 */
class StateCategoryViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BaseViewHolder<Item>(layoutInflater, parent, R.layout.item_state_picker_category) {

    @JvmField
    val categoryText: TextView = itemView as TextView

    override fun bind(item: Item) {
        // Any item that is not a PickerItem.Category throws ClassCastException here.
        with(item as PickerItem.Category) {
            categoryText.text = name
        }
    }
}
