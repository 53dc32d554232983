/*
 * Renders a question feed row and turns its taps into FeedCallback calls. The constructor looks up
 * the views once and wires the row click, the read-more toggle, link taps and the overflow menu.
 * These handlers read the item through requireItem when they fire, so they act on the item from
 * the latest bind. bind then chooses, by itemState, between the full question content and an
 * action panel with a rotating icon.
 */
package app.feed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.ResourceIds;
import app.catalog.MessageUtilsKt;
import app.common.util.Strings;
import feed.answer.AnswerData;
import app.view.layout.ActionType;
import app.view.layout.ViewUtils;
import app.view.readmore.LinkFormatter;
import app.view.readmore.ReadMoreHelper;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.RoomImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuestionViewHolder extends FeedViewHolder<FeedItem.QuestionItem> {
  public final TextView metadataView;
  public final ConstraintLayout normalContainer;
  public final ConstraintLayout actionContainer;
  public final ImageView actionIcon;
  public final TextView actionTitle;
  public final TextView actionDescription;
  public final ImageView moreOptions;
  public final TextView questionView;
  public final RoomImageView avatarView;
  public final TextView businessNameView;
  public final ImageView itemImageView;
  public final TextView itemNameView;
  public final TextView variantView;
  /**
   * Its toggle callback only calls listener.setVisibility. bind reads isExpanded from the item, so
   * the view shows the new state only once an item with the flipped flag is bound.
   */
  public final ReadMoreHelper questionTextTruncator;
  /**
   * Any string its callback receives is forwarded to listener.showLoading.
   */
  public final LinkFormatter linkHandler;

  public QuestionViewHolder(LayoutInflater layoutInflater, ViewGroup parent, FeedCallback listener) {
    super(layoutInflater, parent, R.layout.item_feed_question_about_a_product);

    metadataView =
        itemView.findViewById(ResourceIds.item_feed_question_about_a_product_metadata);
    normalContainer =
        itemView.findViewById(ResourceIds.item_feed_question_about_a_product_normal);
    actionContainer =
        itemView.findViewById(ResourceIds.item_feed_question_about_a_product_action);
    actionIcon = itemView.findViewById(ResourceIds.item_feed_question_about_a_product_action_icon);
    actionTitle = itemView.findViewById(ResourceIds.item_feed_question_about_a_product_action_title);
    actionDescription = itemView.findViewById(ResourceIds.item_feed_question_about_a_product_action_description);
    moreOptions = itemView.findViewById(ResourceIds.item_feed_question_about_a_product_more);
    questionView = itemView.findViewById(ResourceIds.item_feed_question_about_a_product_question);
    avatarView = itemView.findViewById(
        ResourceIds.item_feed_question_about_a_product_business_avatar);
    businessNameView =
        itemView.findViewById(ResourceIds.item_feed_question_about_a_product_business_name);
    itemImageView =
        itemView.findViewById(ResourceIds.item_feed_question_about_a_product_image);
    itemNameView = itemView.findViewById(ResourceIds.item_feed_question_about_a_product_title);
    variantView = itemView.findViewById(ResourceIds.item_feed_question_about_a_product_variant);

    TextView question = questionView;
    Function0<Unit> toggleAction = new Function0<Unit>() {
      @Override public Unit invoke() {
        // Reports the bound item's id together with the flipped isExpanded flag.
        listener.setVisibility(requireItem().id, !requireItem().isExpanded);
        return Unit.INSTANCE;
      }
    };
    // Built once per holder, so one helper serves every item bound here; the per-item state comes
    // only from the isExpanded flag passed in bind.
    questionTextTruncator = new ReadMoreHelper(140, question, toggleAction);
    linkHandler = new LinkFormatter(questionView, new Function1<String, Unit>() {
      @Override public Unit invoke(String s) {
        listener.showLoading(s);
        return Unit.INSTANCE;
      }
    });

    // The tap sends the item's id and question together with the metadata text currently shown, so
    // it depends on bind having filled metadataView in the Visible branch.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        listener.showBanner(
            new AnswerData(requireItem().id, requireItem().question, metadataView.getText().toString()));
      }
    });

    ImageView moreButton = moreOptions;
    PopupMenu.OnMenuItemClickListener menuedButtonClicked =
        new PopupMenu.OnMenuItemClickListener() {
          @Override public boolean onMenuItemClick(MenuItem item) {
            // Report goes to showEmpty and remove to showRetry, each with the item id. Share goes
            // to showProduct with the item's brand, product, business, variant and name fields.
            switch (item.getItemId()) {
              case R.id.item_feed_question_report:
                listener.showEmpty(requireItem().id);
                return true;
              case R.id.item_feed_question_share:
                listener.showProduct(
                    requireItem().brandMavenId,
                    requireItem().productId,
                    requireItem().businessName,
                    requireItem().productVariantId,
                    requireItem().productVariant,
                    requireItem().itemName
                );
                return true;
              case R.id.item_feed_question_remove:
                listener.showRetry(requireItem().id);
                return true;
            }
            // Menu ids outside the three cases are still reported as handled.
            return true;
          }
        };
    // ReportMenuClickListener receives this holder, the menu resource and the item handler built
    // above.
    moreButton.setOnClickListener(
        new ReportMenuClickListener(this, R.menu.item_feed_question_menu, menuedButtonClicked));
  }

  /**
   * Drops both images so a reused row shows no stale picture; setImageResource(0) leaves
   * itemImageView without a drawable.
   */
  @Override public void recycle() {
    avatarView.clearImage();
    itemImageView.setImageResource(0);
  }

  @Override public void bind(FeedItem.QuestionItem item) {
    // Stored first because the click handlers and the toggle read this field.
    this.item = item;
    // Normal content shows only for Visible, and the action panel shows for any Action subclass.
    // For Unsupported, both are hidden just before the throw below.
    ViewUtils.show(normalContainer, this.item.itemState == ItemState.Visible.INSTANCE);
    ViewUtils.show(actionContainer, this.item.itemState instanceof ItemState.Action);

    ItemState itemState = this.item.itemState;
    if (itemState == ItemState.Visible.INSTANCE) {
      this.itemView.setBackgroundResource(R.drawable.intent_background);

      TextView distanceTimestampFormatted = metadataView;
      Context context = this.itemView.getContext();
      // With a non-blank distance such as "2 km", the combined distance-and-timestamp format is
      // used; a blank distance falls back to the timestamp-only format.
      if(Strings.isNotBlank(this.item.distanceFromUser)) {
            distanceTimestampFormatted.setText(
                context.getString(R.string.feed_question_about_a_product_distance_and_timestamp_format,
                    this.item.distanceFromUser, this.item.timestamp));
      }else{
            distanceTimestampFormatted.setText(
                context.getString(R.string.feed_question_about_a_product_timestamp_format, this.item.timestamp));
      }

      // The processed spannable set below replaces this plain text; the next lines fill the
      // product name and image, the business avatar and name, and the variant line through
      // ViewUtils.showText.
      questionView.setText(item.question);
      itemNameView.setText(item.itemName);
      MessageUtilsKt.loadCenterCropImage$default(itemImageView, item.itemImageUrl, null, null, null, 14);
      avatarView.showSmallImage(item.businessAvatarUrl, ActionType.BUSINESS);
      businessNameView.setText(item.businessName);
      ViewUtils.showText(variantView, item.productVariant);

      // The toggle is applied before the links and the result is set last, so the view ends up
      // with both the read-more state for isExpanded and the link formatting.
      SpannableStringBuilder textToMarkdown = new SpannableStringBuilder(item.question);
      questionTextTruncator.applyToggle(textToMarkdown, this.item.isExpanded);
      linkHandler.applyLinks(textToMarkdown);
      questionView.setText(textToMarkdown);
    } else if (itemState instanceof ItemState.Action.AnswerAction) {
      animateActionIcon();
      this.itemView.setBackgroundResource(android.R.color.transparent);
      actionTitle.setText(R.string.feed_answer_action_title);
      actionDescription.setText(R.string.feed_answer_action_description);
    }else if (itemState instanceof ItemState.Action.ReportAction) {
      animateActionIcon();
      this.itemView.setBackgroundResource(android.R.color.transparent);
      actionTitle.setText(R.string.feed_report_title);
      actionDescription.setText(R.string.feed_report_description);
    } else if (itemState instanceof ItemState.Action.RemoveAction) {
      animateActionIcon();
      this.itemView.setBackgroundResource(android.R.color.transparent);
      actionTitle.setText(R.string.feed_remove_title);
      actionDescription.setText(R.string.feed_remove_description);
    } else if (itemState == ItemState.Unsupported.INSTANCE) {
      // Unsupported is rejected outright rather than drawn as a blank row.
      throw new IllegalArgumentException(ItemState.Unsupported.class.getCanonicalName() + " should never be rendered");
    } else {
      throw new IllegalArgumentException(this.item.itemState + " not supported for Recently Purchased view holder");
    }


  }

  /**
   * Posts to the icon's queue so the animation starts after the current bind returns. It resets
   * the rotation to 0 so each bind replays the full swing, then waits 250 ms and rotates to 30
   * degrees over 750 ms.
   */
  public final void animateActionIcon(){
    actionIcon.post(new Runnable() {
      @Override public void run() {
        actionIcon.setRotation(0);
        actionIcon.animate()
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .setStartDelay(250)
            .setDuration(750)
            .rotation(30);
      }
    });
  }

  /**
   * Returns the last bound item; before the first bind it is null.
   */
  private final FeedItem.QuestionItem requireItem() {
    return item;
  }

  /**
   * Set only by bind and read by every listener through requireItem.
   */
  public FeedItem.QuestionItem item = null;
}
