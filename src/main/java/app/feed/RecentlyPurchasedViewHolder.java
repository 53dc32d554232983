/*
 * Renders a recently purchased feed row, built like QuestionViewHolder but with fewer states. The
 * constructor wires a row click that calls showMessage with the item and brand ids, plus an
 * overflow menu for share and remove. Both handlers read the item bound last. bind fills in the
 * timestamp, name, image, business and chat label for Visible, shows the remove panel for
 * RemoveAction, and throws for every other state.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.ResourceIds;
import app.catalog.MessageUtilsKt;
import app.view.layout.ActionType;
import app.view.layout.ViewUtils;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.RoomImageView;

public final class RecentlyPurchasedViewHolder extends FeedViewHolder<FeedItem.RecentlyPurchasedItem> {
  public final TextView timestampView;
  public final ConstraintLayout normalContainer;
  public final ConstraintLayout actionContainer;
  public final ImageView actionIcon;
  public final TextView actionTitle;
  public final TextView actionDescription;
  public final ImageView moreOptions;
  public final TextView itemNameView;
  public final RoomImageView avatarView;
  public final TextView businessNameView;
  public final ImageView itemImageView;
  public final TextView chatButton;

  public RecentlyPurchasedViewHolder(LayoutInflater layoutInflater, ViewGroup parent, FeedCallback listener) {
    super(layoutInflater, parent, R.layout.item_feed_recently_purchased);

    timestampView =
        itemView.findViewById(ResourceIds.item_feed_recently_purchased_timestamp);
    normalContainer =
        itemView.findViewById(ResourceIds.item_feed_recently_purchased_container_normal);
    actionContainer =
        itemView.findViewById(ResourceIds.item_feed_recently_purchased_container_action);
    actionIcon = itemView.findViewById(ResourceIds.item_feed_recently_purchased_action_icon);
    actionTitle = itemView.findViewById(ResourceIds.item_feed_recently_purchased_action_title);
    actionDescription = itemView.findViewById(ResourceIds.item_feed_action_recently_purchased_description);
    moreOptions = itemView.findViewById(ResourceIds.item_feed_recently_purchased_more);
    itemNameView = itemView.findViewById(ResourceIds.item_feed_recently_purchased_item_name);
    avatarView = itemView.findViewById(ResourceIds.item_feed_recently_purchased_avatar_icon);
    businessNameView =
        itemView.findViewById(ResourceIds.item_feed_recently_purchased_business_name);
    itemImageView =
        itemView.findViewById(ResourceIds.item_feed_recently_purchased_image);
    chatButton =  itemView.findViewById(ResourceIds.item_feed_recently_purchased_chat_button);

    // Reads the item when tapped, so it uses whichever item was bound last.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        listener.showMessage(requireItem().id, requireItem().brandMavenId);
      }
    });

    ImageView moreButton = moreOptions;
    PopupMenu.OnMenuItemClickListener menuedButtonClicked = new PopupMenu.OnMenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
              case R.id.item_feed_recently_purchased_share:
                // Share sends the item's own id in the second position and null for both variant
                // arguments.
                listener.showProduct(
                    requireItem().brandMavenId,
                    requireItem().id,
                    requireItem().businessName,
                    null,
                    null,
                    requireItem().itemName
                );
                return true;
              // Remove reports the item id through showError.
              case R.id.item_feed_recently_purchased_remove:
                listener.showError(requireItem().id);
                return true;
            }
            // Any other menu id is still consumed.
            return true;
          }
        };
    moreButton.setOnClickListener(
        new ReportMenuClickListener(this, R.menu.item_feed_recently_purchased_menu, menuedButtonClicked));
  }

  /**
   * Drops both images so a reused row shows no stale picture.
   */
  @Override public void recycle() {
    avatarView.clearImage();
    itemImageView.setImageResource(0);
  }

  @Override public void bind(FeedItem.RecentlyPurchasedItem item) {
    // Stored before anything else so the click and menu handlers see this item.
    this.item = item;
    // An AnswerAction or ReportAction still makes the action container visible here, before the
    // final else throws.
    ViewUtils.show(normalContainer, this.item.itemState == ItemState.Visible.INSTANCE);
    ViewUtils.show(actionContainer, this.item.itemState instanceof ItemState.Action);

    ItemState itemState = this.item.itemState;
    if (itemState == ItemState.Visible.INSTANCE) {
      this.itemView.setBackgroundResource(R.drawable.intent_background);
      timestampView.setText(item.timestamp);
      itemNameView.setText(item.itemName);
      MessageUtilsKt.loadCenterCropImage$default(itemImageView, item.itemImageUrl, null, null, null, 14);
      avatarView.showSmallImage(item.businessAvatarUrl, ActionType.BUSINESS);
      businessNameView.setText(item.businessName);
      // The chat label inserts the business name into the feed_chat_with format string.
      chatButton.setText(itemView.getContext().getString(R.string.feed_chat_with, item.businessName));
    } else if (itemState instanceof ItemState.Action.RemoveAction) {
      // Gives the same rotation as QuestionViewHolder.animateActionIcon, but runs it through
      // RotateIconRunnable, which reads this holder's actionIcon.
      actionIcon.post(new RotateIconRunnable(this));
      this.itemView.setBackgroundResource(android.R.color.transparent);
      actionTitle.setText(R.string.feed_remove_title);
      actionDescription.setText(R.string.feed_remove_description);
    } else if (itemState == ItemState.Unsupported.INSTANCE) {
      throw new IllegalArgumentException(ItemState.Unsupported.class.getCanonicalName() + " should never be rendered");
    } else {
      throw new IllegalArgumentException(this.item.itemState + " not supported for Recently Purchased view holder");
    }
  }

  /**
   * Returns the bound item, which is null until the first bind sets the public field below.
   */
  private FeedItem.RecentlyPurchasedItem requireItem() {
    return item;
  }

  public FeedItem.RecentlyPurchasedItem item = null;
}
