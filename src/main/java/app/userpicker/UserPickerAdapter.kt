/*
 * Adapter for picked users: each row is a SelectedUserViewHolder that gets the remove callback,
 * which takes a String.
 */
package app.userpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import app.view.layout.BaseViewHolder
import app.view.layout.RecyclerAdapterBase

class UserPickerAdapter(
    val layoutInflater: LayoutInflater,
    val onRemoveClickListener: (String) -> Unit
) : RecyclerAdapterBase<BaseViewHolder<*>>() {

    /**
     * onCreateViewHolder ignores viewType, so both casts assume a single row type and that every
     * item is a PickedUserItem.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as SelectedUserViewHolder).bind(getItem(position) as PickedUserItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return SelectedUserViewHolder(layoutInflater, parent, onRemoveClickListener)
    }
}
