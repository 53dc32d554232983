/*
 * Recycler adapter for the shopping bag list, which holds two kinds of rows: bag items and a
 * footer. getItemViewType turns each entry into a BagRowType ordinal, onCreateViewHolder turns
 * that ordinal back into a matching holder, and onBindViewHolder hands the entry to the holder's
 * bind. The four callbacks given to the constructor go only to item-row holders, which invoke them
 * for remove, item click, quantity click and quantity-set events.
 */
package app.shoppingbag.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.common.util.Item;
import app.shoppingbag.listeners.ShoppingBagListItem;
import app.shoppingbag.listeners.ShoppingBagListItem.FooterState;
import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState;
import app.view.layout.BaseViewHolder;
import app.view.layout.RecyclerAdapterBase;

public final class ShoppingBagAdapter extends RecyclerAdapterBase {
   public final LayoutInflater layoutInflater;
   public final Function1<ShoppingBagItemViewState, Unit> onRemoveItemListener;
   public final Function1<ShoppingBagItemViewState, Unit> onItemClickedListener;
   public final Function1<ShoppingBagItemViewState, Unit> onQuantityClickedListener;
   /**
    * Takes the bag item and the quantity chosen for it.
    */
   public final Function2<ShoppingBagItemViewState, Integer, Unit> onQuantitySet;

   /**
    * Each listener is null-checked and then stored with a narrowed generic type; the adapter never
    * calls them itself and only passes them to new item holders.
    */
   public ShoppingBagAdapter(LayoutInflater layoutInflater, Function1<? super ShoppingBagItemViewState, Unit> onRemoveItemListener,
         Function1<? super ShoppingBagItemViewState, Unit> onItemClickedListener,
         Function1<? super ShoppingBagItemViewState, Unit> onQuantityClickedListener,
         Function2<? super ShoppingBagItemViewState, ? super Integer, Unit> onQuantitySet) {
      super();
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(onRemoveItemListener, "onRemoveItemListener");
      Intrinsics.checkNotNullParameter(onItemClickedListener, "onItemClickedListener");
      Intrinsics.checkNotNullParameter(onQuantityClickedListener, "onQuantityClickedListener");
      Intrinsics.checkNotNullParameter(onQuantitySet, "onQuantitySet");
      this.layoutInflater = layoutInflater;
      this.onRemoveItemListener = (Function1<ShoppingBagItemViewState, Unit>)onRemoveItemListener;
      this.onItemClickedListener = (Function1<ShoppingBagItemViewState, Unit>)onItemClickedListener;
      this.onQuantityClickedListener = (Function1<ShoppingBagItemViewState, Unit>)onQuantityClickedListener;
      this.onQuantitySet = (Function2<ShoppingBagItemViewState, Integer, Unit>)onQuantitySet;
   }

   /**
    * Footer entries map to FOOTER and bag items to SHOPPING_BAG_ITEM. Any other entry type throws
    * NoWhenBranchMatchedException, so a new row kind needs a branch here and another in
    * onCreateViewHolder.
    */
   @Override
   public int getItemViewType(int position) {
      ShoppingBagListItem item = (ShoppingBagListItem)this.getItem(position);
      int viewType;
      if(item instanceof FooterState) {
         viewType = BagRowType.FOOTER.ordinal();
      } else {
         if(!(item instanceof ShoppingBagItemViewState)) {
            throw new NoWhenBranchMatchedException();
         }

         viewType = BagRowType.SHOPPING_BAG_ITEM.ordinal();
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BaseViewHolder holder = (BaseViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The holder receives whatever entry sits at this position. It relies on getItemViewType
      // having chosen a holder type that accepts this entry type.
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      holder.bind((Item)item);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Looking up the enum constant and taking its ordinal gives back viewType. An index outside
      // the enum throws ArrayIndexOutOfBoundsException before either branch runs.
      int ordinal = BagRowType.values()[viewType].ordinal();
      BaseViewHolder holder;
      // Ordinal 0 builds an item holder and ordinal 1 builds a footer holder. These numbers must
      // match the positions of SHOPPING_BAG_ITEM and FOOTER that getItemViewType returns; any
      // other ordinal throws.
      if(ordinal != 0) {
         if(ordinal != 1) {
            throw new NoWhenBranchMatchedException();
         }

         holder = new ShoppingBagFooterViewHolder(this.layoutInflater, parent);
      } else {
         holder = new ShoppingBagItemViewHolder(this.layoutInflater, parent, this.onRemoveItemListener, this.onItemClickedListener, this.onQuantityClickedListener, this.onQuantitySet);
      }

      return holder;
   }
}
