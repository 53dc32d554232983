/*
 * Models feed entries as value objects whose fields are all final: a base class that forwards an
 * id to Item, and two final subclasses, one for a question about a product and one for a recently
 * purchased item. Each subclass keeps its own copy of the id next to the base copy, and both getId
 * and getPayload return it. The id identifies an entry, while equals and hashCode compare every
 * field. Changing a value such as isExpanded means building a new instance, which is then unequal
 * to the old one.
 */
package app.feed;

import app.common.util.Item;
import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public abstract class FeedItem extends Item {
    /**
     * Base copy of the id, set by the FeedItem constructor; each subclass stores the same value in
     * its own id field, which hides this one when accessed through the subclass type.
     */
    public final String id;

    /**
     * Question entry with fourteen final fields; nine reference arguments are rejected if null,
     * and the boolean needs no check.
     */
    public static final class QuestionItem extends FeedItem {
        public final String id;
        public final String question;
        public final String distanceFromUser;
        public final String timestamp;
        public final String itemImageUrl;
        public final String businessAvatarUrl;
        public final boolean isExpanded;
        public final String businessName;
        public final String itemName;
        public final String productVariant;
        public final ItemState itemState;
        public final String productVariantId;
        public final String brandMavenId;
        public final String productId;

        public QuestionItem(String id, String question, String distanceFromUser, String timestamp, String itemImageUrl, String businessAvatarUrl, boolean isExpanded, String businessName, String itemName, String productVariant, ItemState itemState, String productVariantId, String brandMavenId, String productId) {
            // super stores the id in FeedItem.id and passes it on to Item; the null second
            // argument is ignored by the FeedItem constructor.
            super(id, null);
            // distanceFromUser, businessAvatarUrl, productVariant and productVariantId are not
            // passed to Intrinsics.checkNotNullParameter. equals compares them with Intrinsics.areEqual, and hashCode counts a null one as 0.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(question, "question");
            Intrinsics.checkNotNullParameter(timestamp, "timestamp");
            Intrinsics.checkNotNullParameter(itemImageUrl, "itemImageUrl");
            Intrinsics.checkNotNullParameter(businessName, "businessName");
            Intrinsics.checkNotNullParameter(itemName, "itemName");
            Intrinsics.checkNotNullParameter(itemState, "itemState");
            Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
            Intrinsics.checkNotNullParameter(productId, "productId");
            // The subclass id gets the same value the base field already holds, so FeedItem.id and
            // getId agree.
            this.id = id;
            this.question = question;
            this.distanceFromUser = distanceFromUser;
            this.timestamp = timestamp;
            this.itemImageUrl = itemImageUrl;
            this.businessAvatarUrl = businessAvatarUrl;
            this.isExpanded = isExpanded;
            this.businessName = businessName;
            this.itemName = itemName;
            this.productVariant = productVariant;
            this.itemState = itemState;
            this.productVariantId = productVariantId;
            this.brandMavenId = brandMavenId;
            this.productId = productId;
        }

        /**
         * Returns the same id that the base getPayload would reach through getId.
         */
        @Override
        public Object getPayload() {
            return this.id;
        }

        @Override // app.feed.FeedItem
        public String getId() {
            return this.id;
        }

        /**
         * Equality covers every field, so two entries with the same id but a different isExpanded
         * or timestamp are not equal; instanceof can only match QuestionItem itself because the
         * class is final.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof QuestionItem) {
                    QuestionItem questionItem = (QuestionItem) obj;
                    // Fields are compared in declaration order and the chain stops at the first
                    // mismatch; isExpanded is a primitive and is compared with ==.
                    if (Intrinsics.areEqual(this.id, questionItem.id) && Intrinsics.areEqual(this.question, questionItem.question) && Intrinsics.areEqual(this.distanceFromUser, questionItem.distanceFromUser) && Intrinsics.areEqual(this.timestamp, questionItem.timestamp) && Intrinsics.areEqual(this.itemImageUrl, questionItem.itemImageUrl) && Intrinsics.areEqual(this.businessAvatarUrl, questionItem.businessAvatarUrl) && this.isExpanded == questionItem.isExpanded && Intrinsics.areEqual(this.businessName, questionItem.businessName) && Intrinsics.areEqual(this.itemName, questionItem.itemName) && Intrinsics.areEqual(this.productVariant, questionItem.productVariant) && Intrinsics.areEqual(this.itemState, questionItem.itemState) && Intrinsics.areEqual(this.productVariantId, questionItem.productVariantId) && Intrinsics.areEqual(this.brandMavenId, questionItem.brandMavenId) && Intrinsics.areEqual(this.productId, questionItem.productId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in the same order as equals: each step adds a field's hash to the
         * running value and multiplies by 31. int overflow wraps silently, so large intermediate
         * values are expected.
         */
        @Override
        public int hashCode() {
            String id = this.id;
            int lastHash = 0;
            int idHash = (id != null ? id.hashCode() : 0) * 31;
            String question = this.question;
            int questionHash = (idHash + (question != null ? question.hashCode() : 0)) * 31;
            String distanceFromUser = this.distanceFromUser;
            int distanceHash = (questionHash + (distanceFromUser != null ? distanceFromUser.hashCode() : 0)) * 31;
            String timestamp = this.timestamp;
            int timestampHash = (distanceHash + (timestamp != null ? timestamp.hashCode() : 0)) * 31;
            String itemImageUrl = this.itemImageUrl;
            int imageHash = (timestampHash + (itemImageUrl != null ? itemImageUrl.hashCode() : 0)) * 31;
            String businessAvatarUrl = this.businessAvatarUrl;
            int avatarHash = (imageHash + (businessAvatarUrl != null ? businessAvatarUrl.hashCode() : 0)) * 31;
            boolean expanded = this.isExpanded;
            int expandedValue = expanded ? 1 : 0;
            // Example: with isExpanded true, the 1 added here is multiplied by 31 here and six
            // more times, so the hash shifts by 31^7 = 27512614111, which wraps to 1742810335 in
            // int arithmetic.
            int expandedHash = (avatarHash + expandedValue) * 31;
            String businessName = this.businessName;
            int businessNameHash = (expandedHash + (businessName != null ? businessName.hashCode() : 0)) * 31;
            String itemName = this.itemName;
            int itemNameHash = (businessNameHash + (itemName != null ? itemName.hashCode() : 0)) * 31;
            String productVariant = this.productVariant;
            int variantHash = (itemNameHash + (productVariant != null ? productVariant.hashCode() : 0)) * 31;
            ItemState itemState = this.itemState;
            int stateHash = (variantHash + (itemState != null ? itemState.hashCode() : 0)) * 31;
            String productVariantId = this.productVariantId;
            int variantIdHash = (stateHash + (productVariantId != null ? productVariantId.hashCode() : 0)) * 31;
            String brandMavenId = this.brandMavenId;
            int brandHash = (variantIdHash + (brandMavenId != null ? brandMavenId.hashCode() : 0)) * 31;
            String productId = this.productId;
            if (productId != null) {
                lastHash = productId.hashCode();
            }
            // productId is added without the trailing multiply that every earlier field gets;
            // lastHash stays 0 only when productId is null.
            return brandHash + lastHash;
        }

        /**
         * Lists all fourteen fields with labels in constructor order; an absent optional String is
         * appended as null.
         */
        @Override
        public String toString() {
            StringBuilder builder = a.z("QuestionItem(id=");
            builder.append(this.id);
            builder.append(", question=");
            builder.append(this.question);
            builder.append(", distanceFromUser=");
            builder.append(this.distanceFromUser);
            builder.append(", timestamp=");
            builder.append(this.timestamp);
            builder.append(", itemImageUrl=");
            builder.append(this.itemImageUrl);
            builder.append(", businessAvatarUrl=");
            builder.append(this.businessAvatarUrl);
            builder.append(", isExpanded=");
            builder.append(this.isExpanded);
            builder.append(", businessName=");
            builder.append(this.businessName);
            builder.append(", itemName=");
            builder.append(this.itemName);
            builder.append(", productVariant=");
            builder.append(this.productVariant);
            builder.append(", itemState=");
            builder.append(this.itemState);
            builder.append(", productVariantId=");
            builder.append(this.productVariantId);
            builder.append(", brandMavenId=");
            builder.append(this.brandMavenId);
            builder.append(", productId=");
            return a.r(builder, this.productId, ")");
        }
    }

    /**
     * Feed entry for a purchased item. It follows the QuestionItem pattern over nine fields, and
     * only businessAvatarUrl is left out of the Intrinsics.checkNotNullParameter checks.
     */
    public static final class RecentlyPurchasedItem extends FeedItem {
        public final String id;
        public final String timestamp;
        public final String itemImageUrl;
        public final boolean isExpanded;
        public final String itemName;
        public final String businessAvatarUrl;
        public final String businessName;
        public final ItemState itemState;
        public final String brandMavenId;

        /**
         * Same shape as QuestionItem's constructor: super receives the id first, then seven
         * arguments are null-checked and all nine fields are assigned.
         */
        public RecentlyPurchasedItem(String id, String timestamp, String itemImageUrl, boolean isExpanded, String itemName, String businessAvatarUrl, String businessName, ItemState itemState, String brandMavenId) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(timestamp, "timestamp");
            Intrinsics.checkNotNullParameter(itemImageUrl, "itemImageUrl");
            Intrinsics.checkNotNullParameter(itemName, "itemName");
            Intrinsics.checkNotNullParameter(businessName, "businessName");
            Intrinsics.checkNotNullParameter(itemState, "itemState");
            Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
            this.id = id;
            this.timestamp = timestamp;
            this.itemImageUrl = itemImageUrl;
            this.isExpanded = isExpanded;
            this.itemName = itemName;
            this.businessAvatarUrl = businessAvatarUrl;
            this.businessName = businessName;
            this.itemState = itemState;
            this.brandMavenId = brandMavenId;
        }

        /**
         * Returns the subclass id, the same value getId returns.
         */
        @Override
        public Object getPayload() {
            return this.id;
        }

        @Override // app.feed.FeedItem
        public String getId() {
            return this.id;
        }

        /**
         * Compares all nine fields, so an entry that differs only in isExpanded is a different
         * value; instanceof can only match this final class.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RecentlyPurchasedItem) {
                    RecentlyPurchasedItem recentlyPurchasedItem = (RecentlyPurchasedItem) obj;
                    if (Intrinsics.areEqual(this.id, recentlyPurchasedItem.id) && Intrinsics.areEqual(this.timestamp, recentlyPurchasedItem.timestamp) && Intrinsics.areEqual(this.itemImageUrl, recentlyPurchasedItem.itemImageUrl) && this.isExpanded == recentlyPurchasedItem.isExpanded && Intrinsics.areEqual(this.itemName, recentlyPurchasedItem.itemName) && Intrinsics.areEqual(this.businessAvatarUrl, recentlyPurchasedItem.businessAvatarUrl) && Intrinsics.areEqual(this.businessName, recentlyPurchasedItem.businessName) && Intrinsics.areEqual(this.itemState, recentlyPurchasedItem.itemState) && Intrinsics.areEqual(this.brandMavenId, recentlyPurchasedItem.brandMavenId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Same 31-based fold as QuestionItem's over nine fields, ending with brandMavenId added
         * without a multiply.
         */
        @Override
        public int hashCode() {
            String id = this.id;
            int lastHash = 0;
            int idHash = (id != null ? id.hashCode() : 0) * 31;
            String timestamp = this.timestamp;
            int timestampHash = (idHash + (timestamp != null ? timestamp.hashCode() : 0)) * 31;
            String itemImageUrl = this.itemImageUrl;
            int imageHash = (timestampHash + (itemImageUrl != null ? itemImageUrl.hashCode() : 0)) * 31;
            boolean expanded = this.isExpanded;
            int expandedValue = expanded ? 1 : 0;
            // Example: with isExpanded true, the 1 added here is multiplied by 31 here and four
            // more times, shifting the hash by 31^5 = 28629151, which fits in an int.
            int expandedHash = (imageHash + expandedValue) * 31;
            String itemName = this.itemName;
            int itemNameHash = (expandedHash + (itemName != null ? itemName.hashCode() : 0)) * 31;
            String businessAvatarUrl = this.businessAvatarUrl;
            int avatarHash = (itemNameHash + (businessAvatarUrl != null ? businessAvatarUrl.hashCode() : 0)) * 31;
            String businessName = this.businessName;
            int businessNameHash = (avatarHash + (businessName != null ? businessName.hashCode() : 0)) * 31;
            ItemState itemState = this.itemState;
            int stateHash = (businessNameHash + (itemState != null ? itemState.hashCode() : 0)) * 31;
            String brandMavenId = this.brandMavenId;
            if (brandMavenId != null) {
                lastHash = brandMavenId.hashCode();
            }
            return stateHash + lastHash;
        }

        /**
         * Labels follow constructor order; a null businessAvatarUrl is appended as null.
         */
        @Override
        public String toString() {
            StringBuilder builder = a.z("RecentlyPurchasedItem(id=");
            builder.append(this.id);
            builder.append(", timestamp=");
            builder.append(this.timestamp);
            builder.append(", itemImageUrl=");
            builder.append(this.itemImageUrl);
            builder.append(", isExpanded=");
            builder.append(this.isExpanded);
            builder.append(", itemName=");
            builder.append(this.itemName);
            builder.append(", businessAvatarUrl=");
            builder.append(this.businessAvatarUrl);
            builder.append(", businessName=");
            builder.append(this.businessName);
            builder.append(", itemState=");
            builder.append(this.itemState);
            builder.append(", brandMavenId=");
            return a.r(builder, this.brandMavenId, ")");
        }
    }

    /**
     * The second parameter is never read and both subclasses pass null. The id is handed to Item
     * and also kept in this class's own field.
     */
    public FeedItem(String id, n.u.c.f marker) {
        super(id);
        this.id = id;
    }

    /**
     * Defaults the payload to getId(), which dispatches to the subclass override; both subclasses
     * also override this method and return the same id.
     */
    @Override
    public Object getPayload() {
        return getId();
    }

    /**
     * Returns the base copy; both subclasses override it to return their own field, which holds
     * the same value.
     */
    public String getId() {
        return this.id;
    }
}
