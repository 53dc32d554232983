/*
 * Shows country items in a RecyclerView list and compares each new list through ItemDiffCallback.
 * Every row is an inflated item_country view held by a CountryViewHolder, which receives the click
 * callback. Binding copies the item's id, name and code into that holder.
 */
package app.contact.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.util.ItemDiffCallback
import com.evdedex.maven.android.R

internal class CountryAdapter(
    private val layoutInflater: LayoutInflater,
    private val onCountryClicked: (String) -> Unit
) : ListAdapter<CountryItem, RecyclerView.ViewHolder>(ItemDiffCallback<CountryItem>() as DiffUtil.ItemCallback<CountryItem>) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds a CountryViewHolder, whatever
        // the view type.
        holder as CountryViewHolder

        val country = getItem(position)
        holder.iso = country.id
        (holder.nameView.value as TextView).text = country.name
        (holder.codeView.value as TextView).text = country.code
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself, and parent only
        // supplies the layout params.
        val view = layoutInflater.inflate(R.layout.item_country, parent, false)
        return CountryViewHolder(view, onCountryClicked)
    }
}
