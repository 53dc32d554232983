/*
 * Models each piece of chat screen state as its own immutable value object under one abstract
 * parent, so a consumer can tell kinds apart with instanceof and compare two states of the same
 * kind by value. Every nested class follows one pattern: public final fields set once in the
 * constructor, an equals that returns true on identity or on a same-class object whose fields all
 * match, a hashCode built from those same fields, and a toString that prints a label and each
 * field. Fields checked with Intrinsics throw on null before anything is assigned.
 */
package app.chat.ui2;

import com.evdedex.maven.android.R;

import app.common.util.Box;
import app.view.layout.ActionType;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields or methods of its own; all equality and hashing lives in the subclasses, so a new
 * state kind must supply its own equals, hashCode and toString to compare by value like the
 * others.
 */
public abstract class ChatViewState {

    public ChatViewState() {}

    /**
     * Every nested class calls this variant with null; the marker is never read, so passing null
     * is fine and it behaves exactly like the no-argument constructor.
     */
    public ChatViewState(DefaultConstructorMarker marker) {}

    /**
     * Header state: a required title and room image type, an avatar URL that may be null, and a
     * verified flag.
     */
    public static final class Toolbar extends ChatViewState {
        public final String title;
        public final String avatarUrl;
        public final boolean isVerified;
        public final ActionType roomImageType;

        /**
         * Title and roomImageType are checked before any field is stored, while a null avatarUrl
         * is accepted and kept.
         */
        public Toolbar(String title, String avatarUrl, boolean isVerified, ActionType roomImageType) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(roomImageType, "roomImageType");
            this.title = title;
            this.avatarUrl = avatarUrl;
            this.isVerified = isVerified;
            this.roomImageType = roomImageType;
        }

        /**
         * Identity short-circuits to true; any other object must be a Toolbar with every field
         * equal, and null or another state kind gives false.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Toolbar) {
                    Toolbar toolbar = (Toolbar) other;
                    // Intrinsics.areEqual treats two nulls as equal, so two toolbars that both
                    // lack an avatar compare equal when the other three fields match.
                    if (Intrinsics.areEqual(this.title, toolbar.title) && Intrinsics.areEqual(this.avatarUrl, toolbar.avatarUrl) && this.isVerified == toolbar.isVerified && Intrinsics.areEqual(this.roomImageType, toolbar.roomImageType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.title;
            int i = 0;
            // Fields are folded in declaration order as ((title*31 + avatar)*31 + verified)*31 +
            // imageType, with a null counting as 0 and the flag as 1 or 0; with title hash t, no
            // avatar, verified true and image type hash a, the result is ((t*31 + 0)*31 + 1)*31 +
            // a, wrapping on int overflow.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.avatarUrl;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            int i2 = this.isVerified ? 1 : 0;
            int i5 = (hashCode2 + i2) * 31;
            ActionType actionType = this.roomImageType;
            if (actionType != null) {
                i = actionType.hashCode();
            }
            return i5 + i;
        }

        /**
         * A null avatarUrl prints as the text null, for example Toolbar(title=..., avatarUrl=null,
         * isVerified=true, roomImageType=...).
         */
        public String toString() {
            StringBuilder sb = new StringBuilder("Toolbar(title=");
            sb.append(this.title);
            sb.append(", avatarUrl=");
            sb.append(this.avatarUrl);
            sb.append(", isVerified=");
            sb.append(this.isVerified);
            sb.append(", roomImageType=");
            sb.append(this.roomImageType);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Typing indicator text; unlike the other string-carrying states here, null is allowed, equals
     * two null texts, and hashes to 0.
     */
    public static final class Typing extends ChatViewState {
        public final String text;

        public Typing(String text) {
            super(null);
            this.text = text;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Typing) {
                    Typing typing = (Typing) other;
                    if (Intrinsics.areEqual(this.text, typing.text)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.text;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Typing(text=");
            sb.append(this.text);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Members line text; the constructor rejects null, so an instance built through it never takes
     * the null branch in hashCode.
     */
    public static final class MembersList extends ChatViewState {
        public final String text;

        public MembersList(String text) {
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MembersList) {
                    MembersList membersList = (MembersList) other;
                    if (Intrinsics.areEqual(this.text, membersList.text)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.text;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("MembersList(text=");
            sb.append(this.text);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The full list of cards to show in the chat.
     */
    public static final class ChatItems extends ChatViewState {
        public final List<Card> items;

        public ChatItems(List<? extends Card> items) {
            super(null);
            Intrinsics.checkNotNullParameter(items, "items");
            // The given list reference is stored without a copy, so equals and hashCode reflect
            // whatever that list holds when they run; the cast only changes the static element
            // type from ? extends Card to Card.
            this.items = (List<Card>) items;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ChatItems) {
                    ChatItems chatItems = (ChatItems) other;
                    // Uses the list's own equals, so two states holding different list objects
                    // with equal cards in the same order compare equal.
                    if (Intrinsics.areEqual(this.items, chatItems.items)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            List<Card> list = this.items;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ChatItems(items=");
            sb.append(this.items);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Error text wrapped in a Box; equality and hashing delegate to Box, so whether two errors
     * with the same text are equal depends on Box's own equals and hashCode.
     */
    public static final class ErrorState extends ChatViewState {
        public final Box<String> box;

        public ErrorState(Box<String> box) {
            super(null);
            Intrinsics.checkNotNullParameter(box, "box");
            this.box = box;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ErrorState) {
                    ErrorState errorState = (ErrorState) other;
                    if (Intrinsics.areEqual(this.box, errorState.box)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Box<String> box = this.box;
            if (box != null) {
                return box.hashCode();
            }
            return 0;
        }

        public String toString() {
            // The label printed is Error, not the class name, so logs show Error(box=...).
            StringBuilder sb = new StringBuilder("Error(box=");
            sb.append(this.box);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Picker state carrying a RoomKind inside a Box, with equality and hashing delegated to Box
     * exactly as in ErrorState.
     */
    public static final class RichMessagingPicker extends ChatViewState {
        public final Box<RoomKind> box;

        public RichMessagingPicker(Box<RoomKind> box) {
            super(null);
            Intrinsics.checkNotNullParameter(box, "box");
            this.box = box;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RichMessagingPicker) {
                    RichMessagingPicker richMessagingPicker = (RichMessagingPicker) other;
                    if (Intrinsics.areEqual(this.box, richMessagingPicker.box)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Box<RoomKind> box = this.box;
            if (box != null) {
                return box.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("RichMessagingPicker(box=");
            sb.append(this.box);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Whether the blocked view is visible.
     */
    public static final class Blocked extends ChatViewState {
        public final boolean isVisible;

        public Blocked(boolean isVisible) {
            super(null);
            this.isVisible = isVisible;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Blocked) {
                    if (this.isVisible == ((Blocked) other).isVisible) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Hashes true to 1 and false to 0; the second return is reached only when the flag is
         * false, where z ? 1 : 0 yields 0.
         */
        public int hashCode() {
            boolean z = this.isVisible;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Blocked(isVisible=");
            sb.append(this.isVisible);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Three independent flags for the shopping bag control: visibility, loading and enabled.
     */
    public static final class ShoppingBag extends ChatViewState {
        public final boolean isVisible;
        public final boolean isLoading;
        public final boolean isEnabled;

        public ShoppingBag(boolean isVisible, boolean isLoading, boolean isEnabled) {
            super(null);
            this.isVisible = isVisible;
            this.isLoading = isLoading;
            this.isEnabled = isEnabled;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShoppingBag) {
                    ShoppingBag shoppingBag = (ShoppingBag) other;
                    if (this.isVisible == shoppingBag.isVisible && this.isLoading == shoppingBag.isLoading && this.isEnabled == shoppingBag.isEnabled) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i2 = this.isVisible ? 1 : 0;
            int i5 = this.isLoading ? 1 : 0;
            int i = this.isEnabled ? 1 : 0;
            // Packs the flags as (visible*31 + loading)*31 + enabled; visible, not loading and
            // enabled gives (1*31 + 0)*31 + 1 = 962, all false gives 0, and each of the eight
            // combinations gets a distinct value.
            return ((((i2 * 31) + i5) * 31) + i);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ShoppingBag(isVisible=");
            sb.append(this.isVisible);
            sb.append(", isLoading=");
            sb.append(this.isLoading);
            sb.append(", isEnabled=");
            sb.append(this.isEnabled);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Number shown on the bag; there is no range check, so zero or negative counts are stored as
     * given.
     */
    public static final class ShoppingBagItemCount extends ChatViewState {
        public final int count;

        public ShoppingBagItemCount(int count) {
            super(null);
            this.count = count;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShoppingBagItemCount) {
                    if (this.count == ((ShoppingBagItemCount) other).count) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * The count itself is the hash, so equal counts always hash alike.
         */
        public int hashCode() {
            return this.count;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ShoppingBagItemCount(count=");
            sb.append(this.count);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * One-shot message identified by an Android string resource id.
     */
    public static final class PopUpMessage extends ChatViewState {
        public final int messageResId;

        /**
         * Passes 0 with mask 1; bit 0 is set, so the 0 is discarded and the message becomes the
         * shopping_bag_item_added resource.
         */
        public PopUpMessage() {
            this(0, 1);
        }

        // bit 0 of mask selects the default message
        public PopUpMessage(int messageResId, int mask) {
            super(null);
            // Only the lowest bit is tested: mask 0 or 2 keeps messageResId as given, while mask 1
            // or 3 replaces it with the default resource.
            int i3 = (mask & 1) != 0 ? R.string.shopping_bag_item_added : messageResId;
            this.messageResId = i3;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PopUpMessage) {
                    if (this.messageResId == ((PopUpMessage) other).messageResId) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Resource ids are compared and hashed as plain ints.
         */
        public int hashCode() {
            return this.messageResId;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("PopUpMessage(messageResId=");
            sb.append(this.messageResId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Same three-flag shape and hash as ShoppingBag, but a Catalog never equals a ShoppingBag with
     * the same flags because equals checks the class first.
     */
    public static final class Catalog extends ChatViewState {
        public final boolean isVisible;
        public final boolean isLoading;
        public final boolean isEnabled;

        public Catalog(boolean isVisible, boolean isLoading, boolean isEnabled) {
            super(null);
            this.isVisible = isVisible;
            this.isLoading = isLoading;
            this.isEnabled = isEnabled;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Catalog) {
                    Catalog catalog = (Catalog) other;
                    if (this.isVisible == catalog.isVisible && this.isLoading == catalog.isLoading && this.isEnabled == catalog.isEnabled) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i2 = this.isVisible ? 1 : 0;
            int i5 = this.isLoading ? 1 : 0;
            int i = this.isEnabled ? 1 : 0;
            return ((((i2 * 31) + i5) * 31) + i);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Catalog(isVisible=");
            sb.append(this.isVisible);
            sb.append(", isLoading=");
            sb.append(this.isLoading);
            sb.append(", isEnabled=");
            sb.append(this.isEnabled);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Whether the catalog-unavailable error should be shown; hashes to 1 or 0 in the same way as
     * Blocked.
     */
    public static final class CatalogUnavailableError extends ChatViewState {
        public final boolean shouldShowError;

        public CatalogUnavailableError(boolean shouldShowError) {
            super(null);
            this.shouldShowError = shouldShowError;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CatalogUnavailableError) {
                    if (this.shouldShowError == ((CatalogUnavailableError) other).shouldShowError) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean z = this.shouldShowError;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("CatalogUnavailableError(shouldShowError=");
            sb.append(this.shouldShowError);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Whether the shopping-bag-unavailable error should be shown; hashes to 1 or 0 in the same way
     * as Blocked.
     */
    public static final class ShoppingBagUnavailableError extends ChatViewState {
        public final boolean shouldShowError;

        public ShoppingBagUnavailableError(boolean shouldShowError) {
            super(null);
            this.shouldShowError = shouldShowError;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShoppingBagUnavailableError) {
                    if (this.shouldShowError == ((ShoppingBagUnavailableError) other).shouldShowError) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean z = this.shouldShowError;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ShoppingBagUnavailableError(shouldShowError=");
            sb.append(this.shouldShowError);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Whether the tooltip is shown; hashes to 1 or 0 in the same way as Blocked.
     */
    public static final class Tooltip extends ChatViewState {
        public final boolean isShown;

        public Tooltip(boolean isShown) {
            super(null);
            this.isShown = isShown;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Tooltip) {
                    if (this.isShown == ((Tooltip) other).isShown) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean z = this.isShown;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Tooltip(isShown=");
            sb.append(this.isShown);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Carries a required share id; a null id throws in the constructor before the field is set.
     */
    public static final class ShareProduct extends ChatViewState {
        public final String shareId;

        public ShareProduct(String shareId) {
            super(null);
            Intrinsics.checkNotNullParameter(shareId, "shareId");
            this.shareId = shareId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShareProduct) {
                    ShareProduct shareProduct = (ShareProduct) other;
                    if (Intrinsics.areEqual(this.shareId, shareProduct.shareId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.shareId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ShareProduct(shareId=");
            sb.append(this.shareId);
            sb.append(")");
            return sb.toString();
        }
    }
}
