/*
 * View holder for the bag's footer row. It inflates the footer layout and looks up the text view
 * once, in the constructor. Each bind then writes a pluralized count of items into that text view.
 */
package app.shoppingbag.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdedex.maven.android.R;

import app.common.util.Item;
import app.shoppingbag.listeners.ShoppingBagListItem.FooterState;
import app.view.layout.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingBagFooterViewHolder extends BaseViewHolder<Item> {
   public final TextView footerTextView;

   public ShoppingBagFooterViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
      super(layoutInflater, parent, R.layout.shopping_bag_footer);
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      View itemView = this.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
      this.footerTextView = (TextView)itemView.findViewById(R.id.shopping_bag_footer_text);
   }

   @Override
   public void bind(Item listItem) {
      // The cast limits bind to FooterState entries; any other Item type throws
      // ClassCastException.
      FooterState item = (FooterState)listItem;
      Intrinsics.checkNotNullParameter(item, "item");
      TextView footerText = this.footerTextView;
      Intrinsics.checkNotNullExpressionValue(footerText, "footerTextView");
      View itemView = this.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
      Resources resources = itemView.getResources();
      int itemCount = item.itemCount;
      // The count both selects the plural form and fills the format argument, so a count of 3
      // shows the number 3 in whatever wording the current locale's resource gives that quantity.
      footerText.setText(resources.getQuantityString(R.plurals.shopping_bag_item_count, itemCount, Integer.valueOf(itemCount)));
   }
}
