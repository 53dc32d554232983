package app.contact.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.util.ItemDiffCallback
import com.evdedex.maven.android.R

internal class CountryAdapter(
    private val layoutInflater: LayoutInflater,
    private val onCountryClicked: (String) -> Unit
) : ListAdapter<CountryItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CountryViewHolder is ever created here, so this cast holds for this adapter's
        // holders.
        holder as CountryViewHolder

        // Every field is reassigned because a recycled holder still shows its previous country.
        val country = getItem(position)
        holder.selectedIso = country.countryId
        holder.nameView.text = country.countryName
        holder.codeView.text = country.countryCode
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false; RecyclerView attaches the view itself.
        val view = layoutInflater.inflate(R.layout.item_country, parent, false)
        return CountryViewHolder(view, onCountryClicked)
    }
}
