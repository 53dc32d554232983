/*
 * Acts as a click listener that opens an overflow popup anchored to the clicked view. The popup is
 * inflated from menuResId and item clicks go to the supplied listener. When the inflated menu
 * contains the report item, that item's title is recoloured red.
 */
package app.feed

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import com.evdedex.maven.android.R

class ReportMenuClickListener(
    private val holder: FeedViewHolder<*>,
    private val menuResId: Int,
    private val menuItemListener: PopupMenu.OnMenuItemClickListener
) : View.OnClickListener {

    override fun onClick(v: View) {
        val wrapper: Context = v.context
        // Gravity.END aligns the popup with the end edge of the anchor view v.
        val popup = PopupMenu(wrapper, v, Gravity.END)
        popup.menuInflater.inflate(menuResId, popup.menu)
        popup.setOnMenuItemClickListener(menuItemListener)

        //Display icon in popup menu
        val menu: Menu = popup.menu
        (menu as? MenuBuilder)?.setOptionalIconsVisible(true)

        // findItem returns null when menuResId has no report entry, so menus without that item are
        // shown unchanged.
        val menuItem = popup.menu.findItem(R.id.item_feed_question_report);

        if (menuItem != null) {
            // The title text and colour are resolved through the holder's itemView context, not
            // through the clicked view's context.
            val text = holder.itemView.context.getString(R.string.dialog_option_report)
            val sString = SpannableString(text)
            val redColor = holder.itemView.context.getColor(R.color.red_base)
            // The span covers the whole title, from 0 to its length, and uses flags 0.
            sString.setSpan(ForegroundColorSpan(redColor), 0, sString.length, 0)
            menuItem.title = sString
        }

        popup.show()
    }
}
