/*
 * Maps feed items to two row layouts for a RecyclerView. getItemViewType turns each item's
 * subclass into an IntentType ordinal. onCreateViewHolder turns that ordinal back into a
 * RecentlyPurchasedViewHolder or a QuestionViewHolder, and onBindViewHolder hands the item at the
 * position to that holder's bind. Both holders get the inflater and FeedCallback given to the
 * constructor.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.Item;
import app.view.layout.BaseViewHolder;
import app.view.layout.RecyclerAdapterBase;

import kotlin.NoWhenBranchMatchedException;

public final class FeedAdapter extends RecyclerAdapterBase {
  public final LayoutInflater layoutInflater;
  public final FeedCallback listener;

  public FeedAdapter(LayoutInflater layoutInflater, FeedCallback listener) {
    this.layoutInflater = layoutInflater;
    this.listener = listener;
  }

  /**
   * An item of any other FeedItem subclass throws NoWhenBranchMatchedException here instead of
   * falling back to a default type.
   */
  @Override public int getItemViewType(int position) {
    FeedItem item = (FeedItem) getItem(position);

    if (item instanceof FeedItem.RecentlyPurchasedItem) {
      return IntentType.RECENTLY_PURCHASED.ordinal();
    } else if (item instanceof FeedItem.QuestionItem) {
      return IntentType.QUESTION.ordinal();
    } else {
        throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {

    FeedViewHolder holder;
    // These ordinals must match the ones getItemViewType returns; reordering IntentType keeps them
    // in step because both sides read ordinal().
    if (viewType == IntentType.RECENTLY_PURCHASED.ordinal()) {
      holder = new RecentlyPurchasedViewHolder(layoutInflater, parent, listener);
    } else if (viewType == IntentType.QUESTION.ordinal()) {
      holder = new QuestionViewHolder(layoutInflater, parent, listener);
    } else {
      throw new IllegalArgumentException(viewType + " not supported");
    }
    return holder;
  }

  @Override @SuppressWarnings("unchecked")
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    // The unchecked cast relies on getItemViewType and onCreateViewHolder agreeing, so a
    // QuestionItem reaches a QuestionViewHolder and a RecentlyPurchasedItem reaches a
    // RecentlyPurchasedViewHolder.
    BaseViewHolder holder1 = (BaseViewHolder) holder;
    Item item = (Item) getItem(i);

    holder1.bind(item);
  }
}
