/*
 * Immutable chat list rows, each a subclass of one base card identified by a ChatItemId. Each
 * concrete row stores its own copy of the id and its top padding resource, and returns that id
 * from both getId and getKey. Each concrete row also defines value equality over all of its
 * fields, a matching 31-based hash, and a field-by-field toString. Constructors reject null for
 * required fields and accept null for optional ones. Action groups the two action rows and adds a
 * padding getter; the other rows extend Card directly.
 */
package app.chat.ui2;

import app.message.source.IntentType;
import app.message.source.MessageStatus;
import app.message.source.EventContent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A chat list item; each nested class is one kind of row.
 */
public abstract class Card extends app.common.util.Item {

  /**
   * Holds the id passed to the base constructor. Concrete rows keep their own copy of the same id
   * and return that copy from getId.
   */
  public final ChatItemId cardId;

  /**
   * Delegates to getId, which subclasses override, so the key follows the subclass's id field
   * rather than cardId.
   */
  public Object getKey() {
    return getId();
  }

  public ChatItemId getId() {
    return cardId;
  }

  /**
   * Keeps only the id. The padding and the marker are accepted but not stored here, so each
   * subclass stores its own padding.
   */
  public Card(ChatItemId id, int paddingTopRes, DefaultConstructorMarker marker) {
    super(id);
    this.cardId = id;
  }

  /**
   * Base for action rows; adds the padding getter. Subclasses pass the same id and padding up and
   * also keep their own copies, so actionId and each subclass's itemId refer to the same id.
   */
  public static abstract class Action extends Card {

    public final ChatItemId actionId;
    /**
     * Subclasses override getPaddingTopRes to return their own field of the same name, which is
     * set from the same constructor argument.
     */
    public final int paddingTopRes;

    @Override
    public Object getKey() {
      return getId();
    }

    @Override
    public ChatItemId getId() {
      return actionId;
    }

    public int getPaddingTopRes() {
      return paddingTopRes;
    }

    public Action(ChatItemId id, int paddingTopRes, DefaultConstructorMarker marker) {
      super(id, paddingTopRes, null);
      this.actionId = id;
      this.paddingTopRes = paddingTopRes;
    }

    /**
     * Action row carrying a single text; its value is made up of the id, the padding and the text.
     */
    public static final class GenericAction extends Action {

      public final ChatItemId itemId;
      public final int paddingTopRes;
      public final String text;

      @Override
      public Object getKey() {
        return itemId;
      }

      @Override
      public ChatItemId getId() {
        return itemId;
      }

      @Override
      public int getPaddingTopRes() {
        return paddingTopRes;
      }

      /**
       * Java requires the super call first, so the base classes receive the id before these checks
       * throw on a null id or text.
       */
      public GenericAction(ChatItemId id, int paddingTopRes, String text) {
        super(id, paddingTopRes, null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.itemId = id;
        this.paddingTopRes = paddingTopRes;
        this.text = text;
      }

      /**
       * Returns true for the same instance, or for another GenericAction with the same id, padding
       * and text. Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
       */
      @Override
      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof GenericAction) {
            GenericAction genericAction = (GenericAction) obj;
            if (Intrinsics.areEqual(this.itemId, genericAction.itemId) && this.paddingTopRes == genericAction.paddingTopRes && Intrinsics.areEqual(this.text, genericAction.text)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      /**
       * Folds the fields with multiplier 31, counting null as 0 and letting int overflow wrap.
       * Example: id hash 2, padding 5, text "a" (hash 97) gives (2*31+5)*31+97 = 67*31+97 = 2174.
       * Equal objects always hash alike because the same fields feed both methods.
       */
      @Override
      public int hashCode() {
        ChatItemId itemId = this.itemId;
        int textHash = 0;
        int afterPadding = (((itemId != null ? itemId.hashCode() : 0) * 31) + this.paddingTopRes) * 31;
        String text = this.text;
        if (text != null) {
          textHash = text.hashCode();
        }
        return afterPadding + textHash;
      }

      @Override
      public String toString() {
        StringBuilder sb = e.d.a.a.a.z("Generic(id=");
        sb.append(this.itemId);
        sb.append(", paddingTopRes=");
        sb.append(this.paddingTopRes);
        sb.append(", text=");
        return e.d.a.a.a.r(sb, this.text, ")");
      }
    }

    /**
     * Action row naming the intent owner and the acting user, plus the event content it displays.
     * All five fields take part in equality and hashing.
     */
    public static final class IntentAction extends Action {

      public final ChatItemId itemId;
      public final int paddingTopRes;
      public final String intentOwner;
      public final String actionUser;
      public final EventContent.IntentAction content;

      @Override
      public Object getKey() {
        return itemId;
      }

      @Override
      public ChatItemId getId() {
        return itemId;
      }

      @Override
      public int getPaddingTopRes() {
        return paddingTopRes;
      }

      /**
       * All four reference parameters are required; a null check throws before any field is
       * assigned.
       */
      public IntentAction(ChatItemId id, int paddingTopRes, String intentOwner, String actionUser, EventContent.IntentAction content) {
        super(id, paddingTopRes, null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(intentOwner, "intentOwner");
        Intrinsics.checkNotNullParameter(actionUser, "actionUser");
        Intrinsics.checkNotNullParameter(content, "content");
        this.itemId = id;
        this.paddingTopRes = paddingTopRes;
        this.intentOwner = intentOwner;
        this.actionUser = actionUser;
        this.content = content;
      }

      @Override
      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof IntentAction) {
            IntentAction intentAction = (IntentAction) obj;
            if (Intrinsics.areEqual(this.itemId, intentAction.itemId) && this.paddingTopRes == intentAction.paddingTopRes && Intrinsics.areEqual(this.intentOwner, intentAction.intentOwner) && Intrinsics.areEqual(this.actionUser, intentAction.actionUser) && Intrinsics.areEqual(this.content, intentAction.content)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      /**
       * Uses the same 31-based fold as GenericAction, extended over owner, user and content in
       * declaration order. Swapping the owner and user values changes the hash, because each step
       * multiplies the running total by 31 before adding the next field.
       */
      @Override
      public int hashCode() {
        ChatItemId itemId = this.itemId;
        int contentHash = 0;
        int afterPadding = (((itemId != null ? itemId.hashCode() : 0) * 31) + this.paddingTopRes) * 31;
        String intentOwner = this.intentOwner;
        int afterOwner = (afterPadding + (intentOwner != null ? intentOwner.hashCode() : 0)) * 31;
        String actionUser = this.actionUser;
        int afterUser = (afterOwner + (actionUser != null ? actionUser.hashCode() : 0)) * 31;
        EventContent.IntentAction content = this.content;
        if (content != null) {
          contentHash = content.hashCode();
        }
        return afterUser + contentHash;
      }

      /**
       * Appends each field as name=value after the starting label, in declaration order, then
       * closes with a parenthesis. StringBuilder.append prints a null field as null.
       */
      @Override
      public String toString() {
        StringBuilder sb = e.d.a.a.a.z("IntentAction(id=");
        sb.append(this.itemId);
        sb.append(", paddingTopRes=");
        sb.append(this.paddingTopRes);
        sb.append(", intentOwner=");
        sb.append(this.intentOwner);
        sb.append(", actionUser=");
        sb.append(this.actionUser);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(")");
        return sb.toString();
      }
    }
  }

  /**
   * Intent row with time info, an intent type and a typed body. Equals checks only the raw
   * IntentCard type, so cards with different T but equal field values compare equal.
   */
  public static final class IntentCard<T extends IntentBody> extends Card {

    public final ChatItemId intentId;
    public final int paddingTopRes;
    public final TimeInfo timeInfo;
    public final IntentType type;
    public final T body;

    @Override
    public Object getKey() {
      return intentId;
    }

    @Override
    public ChatItemId getId() {
      return intentId;
    }

    /**
     * Every parameter except the padding is required; a null throws before any field is set.
     */
    public IntentCard(ChatItemId id, int paddingTopRes, TimeInfo timeInfo, IntentType type, T body) {
      super(id, paddingTopRes, null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(timeInfo, "timeInfo");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(body, "body");
      this.intentId = id;
      this.paddingTopRes = paddingTopRes;
      this.timeInfo = timeInfo;
      this.type = type;
      this.body = body;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof IntentCard) {
          IntentCard other = (IntentCard) obj;
          if (Intrinsics.areEqual(this.intentId, other.intentId) && this.paddingTopRes == other.paddingTopRes && Intrinsics.areEqual(this.timeInfo, other.timeInfo) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.body, other.body)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Fold order is id, padding, timeInfo, type, body, which is the same field set equals
     * compares, so equal cards hash alike.
     */
    @Override
    public int hashCode() {
      ChatItemId cardId = this.intentId;
      int bodyHash = 0;
      int afterPadding = (((cardId != null ? cardId.hashCode() : 0) * 31) + this.paddingTopRes) * 31;
      TimeInfo timeInfo = this.timeInfo;
      int afterTime = (afterPadding + (timeInfo != null ? timeInfo.hashCode() : 0)) * 31;
      IntentType intentType = this.type;
      int afterType = (afterTime + (intentType != null ? intentType.hashCode() : 0)) * 31;
      T body = this.body;
      if (body != null) {
        bodyHash = body.hashCode();
      }
      return afterType + bodyHash;
    }

    @Override
    public String toString() {
      StringBuilder sb = e.d.a.a.a.z("Intent(id=");
      sb.append(this.intentId);
      sb.append(", paddingTopRes=");
      sb.append(this.paddingTopRes);
      sb.append(", timeInfo=");
      sb.append(this.timeInfo);
      sb.append(", type=");
      sb.append(this.type);
      sb.append(", body=");
      sb.append(this.body);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Message row. Status and userInfo are optional and may be null; id, time, body and background
   * are required.
   */
  public static final class MessageCard<T extends MessageBody> extends Card {

    public final ChatItemId messageId;
    public final int paddingTopRes;
    public final TimeInfo timeInfo;
    public final T body;
    public final BackgroundInfo backgroundInfo;
    public final MessageStatus status;
    public final UserInfo userInfo;

    /**
     * Key and id are both messageId, while equals compares every field, so two cards can share a
     * key and still be unequal.
     */
    @Override
    public Object getKey() {
      return messageId;
    }

    @Override
    public ChatItemId getId() {
      return messageId;
    }

    /**
     * messageStatus and userInfo are stored without a null check.
     */
    public MessageCard(ChatItemId id, int paddingTopRes, TimeInfo timeInfo, T body, BackgroundInfo backgroundInfo, MessageStatus messageStatus, UserInfo userInfo) {
      super(id, paddingTopRes, null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(timeInfo, "timeInfo");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(backgroundInfo, "backgroundInfo");
      this.messageId = id;
      this.paddingTopRes = paddingTopRes;
      this.timeInfo = timeInfo;
      this.body = body;
      this.backgroundInfo = backgroundInfo;
      this.status = messageStatus;
      this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof MessageCard) {
          MessageCard other = (MessageCard) obj;
          if (Intrinsics.areEqual(this.messageId, other.messageId) && this.paddingTopRes == other.paddingTopRes && Intrinsics.areEqual(this.timeInfo, other.timeInfo) && Intrinsics.areEqual(this.body, other.body) && Intrinsics.areEqual(this.backgroundInfo, other.backgroundInfo) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.userInfo, other.userInfo)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * A null status or userInfo contributes 0, so a card missing them hashes as if those fields
     * had hash 0.
     */
    @Override
    public int hashCode() {
      ChatItemId cardId = this.messageId;
      int userHash = 0;
      int afterPadding = (((cardId != null ? cardId.hashCode() : 0) * 31) + this.paddingTopRes) * 31;
      TimeInfo timeInfo = this.timeInfo;
      int afterTime = (afterPadding + (timeInfo != null ? timeInfo.hashCode() : 0)) * 31;
      T body = this.body;
      int afterBody = (afterTime + (body != null ? body.hashCode() : 0)) * 31;
      BackgroundInfo backgroundInfo = this.backgroundInfo;
      int afterBackground = (afterBody + (backgroundInfo != null ? backgroundInfo.hashCode() : 0)) * 31;
      MessageStatus messageStatus = this.status;
      int afterStatus = (afterBackground + (messageStatus != null ? messageStatus.hashCode() : 0)) * 31;
      UserInfo userInfo = this.userInfo;
      if (userInfo != null) {
        userHash = userInfo.hashCode();
      }
      return afterStatus + userHash;
    }

    @Override
    public String toString() {
      StringBuilder sb = e.d.a.a.a.z("Message(id=");
      sb.append(this.messageId);
      sb.append(", paddingTopRes=");
      sb.append(this.paddingTopRes);
      sb.append(", timeInfo=");
      sb.append(this.timeInfo);
      sb.append(", body=");
      sb.append(this.body);
      sb.append(", backgroundInfo=");
      sb.append(this.backgroundInfo);
      sb.append(", status=");
      sb.append(this.status);
      sb.append(", userInfo=");
      sb.append(this.userInfo);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Product row with display strings and two flags. Only id and timeText are required, so caption,
   * imageUrl, title, price, oldPrice and listenerInfo may be null.
   */
  public static final class ProductCard extends Card {

    public final ChatItemId productCardId;
    public final int paddingTopRes;
    public final String caption;
    public final boolean isOnSale;
    public final boolean isFreeShipping;
    public final String imageUrl;
    public final String title;
    public final String price;
    public final String oldPrice;
    public final String timeText;
    public final ListenerInfo listenerInfo;

    @Override
    public Object getKey() {
      return productCardId;
    }

    @Override
    public ChatItemId getId() {
      return productCardId;
    }

    public ProductCard(ChatItemId id, int paddingTopRes, String caption, boolean isOnSale, boolean isFreeShipping, String imageUrl, String title, String price, String oldPrice, String timeText, ListenerInfo listenerInfo) {
      super(id, paddingTopRes, null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(timeText, "timeText");
      this.productCardId = id;
      this.paddingTopRes = paddingTopRes;
      this.caption = caption;
      this.isOnSale = isOnSale;
      this.isFreeShipping = isFreeShipping;
      this.imageUrl = imageUrl;
      this.title = title;
      this.price = price;
      this.oldPrice = oldPrice;
      this.timeText = timeText;
      this.listenerInfo = listenerInfo;
    }

    /**
     * Compares all eleven fields, using == for the two flags. Two products that differ only in
     * isOnSale are therefore not equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ProductCard) {
          ProductCard productCard = (ProductCard) obj;
          if (Intrinsics.areEqual(this.productCardId, productCard.productCardId) && this.paddingTopRes == productCard.paddingTopRes && Intrinsics.areEqual(this.caption, productCard.caption) && this.isOnSale == productCard.isOnSale && this.isFreeShipping == productCard.isFreeShipping && Intrinsics.areEqual(this.imageUrl, productCard.imageUrl) && Intrinsics.areEqual(this.title, productCard.title) && Intrinsics.areEqual(this.price, productCard.price) && Intrinsics.areEqual(this.oldPrice, productCard.oldPrice) && Intrinsics.areEqual(this.timeText, productCard.timeText) && Intrinsics.areEqual(this.listenerInfo, productCard.listenerInfo)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      ChatItemId cardId = this.productCardId;
      int listenerHash = 0;
      int afterPadding = (((cardId != null ? cardId.hashCode() : 0) * 31) + this.paddingTopRes) * 31;
      String caption = this.caption;
      int afterCaption = (afterPadding + (caption != null ? caption.hashCode() : 0)) * 31;
      // Each flag adds 1 when true and 0 when false before the next multiply. Example: with
      // afterCaption 10 and isOnSale true, afterOnSale is (10+1)*31 = 341.
      boolean onSale = this.isOnSale;
      // Starts true and is overwritten with isFreeShipping only when that is false, so it always
      // ends equal to isFreeShipping.
      boolean freeShippingFlag = true;
      int onSaleBit = onSale ? 1 : 0;
      int afterOnSale = (afterCaption + onSaleBit) * 31;
      boolean freeShipping = this.isFreeShipping;
      if (!freeShipping) {
        freeShippingFlag = freeShipping;
      }
      int afterFreeShipping = (afterOnSale + (freeShippingFlag ? 1 : 0)) * 31;
      String imageUrl = this.imageUrl;
      int afterImage = (afterFreeShipping + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
      String title = this.title;
      int afterTitle = (afterImage + (title != null ? title.hashCode() : 0)) * 31;
      String price = this.price;
      int afterPrice = (afterTitle + (price != null ? price.hashCode() : 0)) * 31;
      String oldPrice = this.oldPrice;
      int afterOldPrice = (afterPrice + (oldPrice != null ? oldPrice.hashCode() : 0)) * 31;
      String timeText = this.timeText;
      int afterTimeText = (afterOldPrice + (timeText != null ? timeText.hashCode() : 0)) * 31;
      ListenerInfo richMessageListenerInfo = this.listenerInfo;
      if (richMessageListenerInfo != null) {
        listenerHash = richMessageListenerInfo.hashCode();
      }
      return afterTimeText + listenerHash;
    }

    @Override
    public String toString() {
      StringBuilder sb = e.d.a.a.a.z("ProductCard(id=");
      sb.append(this.productCardId);
      sb.append(", paddingTopRes=");
      sb.append(this.paddingTopRes);
      sb.append(", caption=");
      sb.append(this.caption);
      sb.append(", isOnSale=");
      sb.append(this.isOnSale);
      sb.append(", isFreeShipping=");
      sb.append(this.isFreeShipping);
      sb.append(", imageUrl=");
      sb.append(this.imageUrl);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", price=");
      sb.append(this.price);
      sb.append(", oldPrice=");
      sb.append(this.oldPrice);
      sb.append(", timeText=");
      sb.append(this.timeText);
      sb.append(", listenerInfo=");
      sb.append(this.listenerInfo);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Reply row quoting a product. Id, productId, body, title, price, timeInfo and backgroundInfo
   * are required; variantId, imageUrl, subTitle and status may be null; isClickable and showButton
   * are plain flags.
   */
  public static final class ProductCardReply extends Card {

    public final ChatItemId replyId;
    public final int paddingTopRes;
    public final String productId;
    public final String variantId;
    public final MessageBody.TextBody body;
    public final String imageUrl;
    public final String title;
    public final String subTitle;
    public final String price;
    public final TimeInfo timeInfo;
    public final BackgroundInfo backgroundInfo;
    public final MessageStatus status;
    public final boolean isClickable;
    public final boolean showButton;

    @Override
    public Object getKey() {
      return replyId;
    }

    @Override
    public ChatItemId getId() {
      return replyId;
    }

    public ProductCardReply(ChatItemId id, int paddingTopRes, String productId, String variantId, MessageBody.TextBody body, String imageUrl, String title, String subTitle, String price, TimeInfo timeInfo, BackgroundInfo backgroundInfo, MessageStatus messageStatus, boolean isClickable, boolean showButton) {
      super(id, paddingTopRes, null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(productId, "productId");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(price, "price");
      Intrinsics.checkNotNullParameter(timeInfo, "timeInfo");
      Intrinsics.checkNotNullParameter(backgroundInfo, "backgroundInfo");
      this.replyId = id;
      this.paddingTopRes = paddingTopRes;
      this.productId = productId;
      this.variantId = variantId;
      this.body = body;
      this.imageUrl = imageUrl;
      this.title = title;
      this.subTitle = subTitle;
      this.price = price;
      this.timeInfo = timeInfo;
      this.backgroundInfo = backgroundInfo;
      this.status = messageStatus;
      this.isClickable = isClickable;
      this.showButton = showButton;
    }

    /**
     * Compares all fourteen fields, using == for the two flags and Intrinsics.areEqual for the
     * rest.
     */
    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ProductCardReply) {
          ProductCardReply productCardReply = (ProductCardReply) obj;
          if (Intrinsics.areEqual(this.replyId, productCardReply.replyId) && this.paddingTopRes == productCardReply.paddingTopRes && Intrinsics.areEqual(this.productId, productCardReply.productId) && Intrinsics.areEqual(this.variantId, productCardReply.variantId) && Intrinsics.areEqual(this.body, productCardReply.body) && Intrinsics.areEqual(this.imageUrl, productCardReply.imageUrl) && Intrinsics.areEqual(this.title, productCardReply.title) && Intrinsics.areEqual(this.subTitle, productCardReply.subTitle) && Intrinsics.areEqual(this.price, productCardReply.price) && Intrinsics.areEqual(this.timeInfo, productCardReply.timeInfo) && Intrinsics.areEqual(this.backgroundInfo, productCardReply.backgroundInfo) && Intrinsics.areEqual(this.status, productCardReply.status) && this.isClickable == productCardReply.isClickable && this.showButton == productCardReply.showButton) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Folds all fourteen fields in declaration order. As in the other rows, the last field is
     * added without a final multiply by 31.
     */
    @Override
    public int hashCode() {
      ChatItemId cardId = this.replyId;
      int afterPadding = (((cardId != null ? cardId.hashCode() : 0) * 31) + this.paddingTopRes) * 31;
      String productId = this.productId;
      int afterProduct = (afterPadding + (productId != null ? productId.hashCode() : 0)) * 31;
      String variantId = this.variantId;
      int afterVariant = (afterProduct + (variantId != null ? variantId.hashCode() : 0)) * 31;
      MessageBody.TextBody textBody = this.body;
      int afterBody = (afterVariant + (textBody != null ? textBody.hashCode() : 0)) * 31;
      String imageUrl = this.imageUrl;
      int afterImage = (afterBody + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
      String title = this.title;
      int afterTitle = (afterImage + (title != null ? title.hashCode() : 0)) * 31;
      String subTitle = this.subTitle;
      int afterSubTitle = (afterTitle + (subTitle != null ? subTitle.hashCode() : 0)) * 31;
      String price = this.price;
      int afterPrice = (afterSubTitle + (price != null ? price.hashCode() : 0)) * 31;
      TimeInfo timeInfo = this.timeInfo;
      int afterTime = (afterPrice + (timeInfo != null ? timeInfo.hashCode() : 0)) * 31;
      BackgroundInfo backgroundInfo = this.backgroundInfo;
      int afterBackground = (afterTime + (backgroundInfo != null ? backgroundInfo.hashCode() : 0)) * 31;
      MessageStatus messageStatus = this.status;
      int afterStatus = (afterBackground + (messageStatus != null ? messageStatus.hashCode() : 0)) * 31;
      boolean clickable = this.isClickable;
      // Ends equal to showButton: it starts true and is replaced only when showButton is false, so
      // the last term adds 1 or 0.
      boolean showButtonFlag = true;
      int clickableBit = clickable ? 1 : 0;
      int afterClickable = (afterStatus + clickableBit) * 31;
      boolean showButton = this.showButton;
      if (!showButton) {
        showButtonFlag = showButton;
      }
      return afterClickable + (showButtonFlag ? 1 : 0);
    }

    @Override
    public String toString() {
      StringBuilder sb = e.d.a.a.a.z("ProductCardReply(id=");
      sb.append(this.replyId);
      sb.append(", paddingTopRes=");
      sb.append(this.paddingTopRes);
      sb.append(", productId=");
      sb.append(this.productId);
      sb.append(", variantId=");
      sb.append(this.variantId);
      sb.append(", body=");
      sb.append(this.body);
      sb.append(", imageUrl=");
      sb.append(this.imageUrl);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", subTitle=");
      sb.append(this.subTitle);
      sb.append(", price=");
      sb.append(this.price);
      sb.append(", timeInfo=");
      sb.append(this.timeInfo);
      sb.append(", backgroundInfo=");
      sb.append(this.backgroundInfo);
      sb.append(", status=");
      sb.append(this.status);
      sb.append(", isClickable=");
      sb.append(this.isClickable);
      sb.append(", showButton=");
      return e.d.a.a.a.u(sb, this.showButton, ")");
    }
  }

  /**
   * Row holding one structured-content element as a string; both the id and the element are
   * required.
   */
  public static final class StructuredContent extends Card {

    public final ChatItemId contentId;
    public final int paddingTopRes;
    public final String structuredContentElement;

    @Override
    public Object getKey() {
      return contentId;
    }

    @Override
    public ChatItemId getId() {
      return contentId;
    }

    public StructuredContent(ChatItemId id, int paddingTopRes, String structuredContentElement) {
      super(id, paddingTopRes, null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(structuredContentElement, "structuredContentElement");
      this.contentId = id;
      this.paddingTopRes = paddingTopRes;
      this.structuredContentElement = structuredContentElement;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof StructuredContent) {
          StructuredContent structuredContent = (StructuredContent) obj;
          if (Intrinsics.areEqual(this.contentId, structuredContent.contentId) && this.paddingTopRes == structuredContent.paddingTopRes && Intrinsics.areEqual(this.structuredContentElement, structuredContent.structuredContentElement)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Example: id hash 1, padding 0 and element hash 3 give (1*31+0)*31+3 = 964.
     */
    @Override
    public int hashCode() {
      ChatItemId cardId = this.contentId;
      int elementHash = 0;
      int afterPadding = (((cardId != null ? cardId.hashCode() : 0) * 31) + this.paddingTopRes) * 31;
      String element = this.structuredContentElement;
      if (element != null) {
        elementHash = element.hashCode();
      }
      return afterPadding + elementHash;
    }

    @Override
    public String toString() {
      StringBuilder sb = e.d.a.a.a.z("StructuredContent(id=");
      sb.append(this.contentId);
      sb.append(", paddingTopRes=");
      sb.append(this.paddingTopRes);
      sb.append(", structuredContentElement=");
      return e.d.a.a.a.r(sb, this.structuredContentElement, ")");
    }
  }
}
