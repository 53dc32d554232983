/*
 * Defines the states a feed screen can be put into: an avatar with a name and an optional image
 * address, whether to show a location dialog, a set of recommendation items, and a product share
 * id. Each subclass is final and behaves as a value, comparing, hashing and printing only its own
 * fields. Each one reaches the base through the marker constructor.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeedState {
    public FeedState() {
    }

    /**
     * The marker argument is ignored; subclasses pass null here, so its only role is to select
     * this overload rather than the no-argument one.
     */
    public FeedState(n.u.c.f marker) {
    }

    public static final class Avatar extends FeedState {
        public final String name;
        public final String avatarUrl;

        /**
         * name is passed to Intrinsics.checkNotNullParameter but avatarUrl is not. A null avatarUrl is allowed for in equals
         * and hashCode.
         */
        public Avatar(String str, String str2) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "name");
            this.name = str;
            this.avatarUrl = str2;
        }

        /**
         * The same instance is equal at once. Otherwise the other object must be an Avatar with an
         * equal name and an equal avatarUrl, where Intrinsics.areEqual counts two nulls as equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Avatar) && Intrinsics.areEqual(this.name, ((Avatar) obj).name) && Intrinsics.areEqual(this.avatarUrl, ((Avatar) obj).avatarUrl);
            }
            return true;
        }

        public int hashCode() {
            String str = this.name;
            int i = 0;
            // The hash is 31 times the name's hash plus the avatarUrl hash, with 0 for a null url;
            // for example, name "a" (hash 97) and no url give 3007.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.avatarUrl;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        /**
         * A null avatarUrl is appended as the text null, giving for example Avatar(name=a,
         * avatarUrl=null).
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("Avatar(name=");
            builder.append(this.name);
            builder.append(", avatarUrl=");
            builder.append(this.avatarUrl);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Carries a single flag saying whether the location dialog should be shown; two instances are
     * equal exactly when their flags match.
     */
    public static final class LocationDialog extends FeedState {
        public final boolean shouldShow;

        public LocationDialog(boolean z) {
            super(null);
            this.shouldShow = z;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof LocationDialog) && this.shouldShow == ((LocationDialog) obj).shouldShow;
            }
            return true;
        }

        /**
         * Maps true to 1 and false to 0; the final return is reached only when the flag is false,
         * so there it always yields 0.
         */
        public int hashCode() {
            boolean z = this.shouldShow;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("LocationDialog(shouldShow=");
            builder.append(this.shouldShow);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Wraps a FeedItems value; equality and hash delegate to FeedItems, so two states whose item
     * lists are equal are themselves equal.
     */
    public static final class RecommendationItems extends FeedState {
        public final FeedItems feedItems;

        public RecommendationItems(FeedItems feedItems2) {
            super(null);
            // feedItems is passed to Intrinsics.checkNotNullParameter, yet hashCode still maps a null feedItems to 0.
            Intrinsics.checkNotNullParameter(feedItems2, "feedItems");
            this.feedItems = feedItems2;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof RecommendationItems) && Intrinsics.areEqual(this.feedItems, ((RecommendationItems) obj).feedItems);
            }
            return true;
        }

        public int hashCode() {
            FeedItems feedItems2 = this.feedItems;
            if (feedItems2 != null) {
                return feedItems2.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("RecommendationItems(feedItems=");
            builder.append(this.feedItems);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Holds the id of a product to share; equality is by that string's value, and the hash is the
     * string's own hash.
     */
    public static final class ShareProduct extends FeedState {
        public final String shareId;

        public ShareProduct(String str) {
            super(null);
            // shareId is passed to Intrinsics.checkNotNullParameter, yet hashCode still maps a null shareId to 0.
            Intrinsics.checkNotNullParameter(str, "shareId");
            this.shareId = str;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ShareProduct) && Intrinsics.areEqual(this.shareId, ((ShareProduct) obj).shareId);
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
            StringBuilder builder = new StringBuilder("ShareProduct(shareId=");
            builder.append(this.shareId);
            builder.append(")");
            return builder.toString();
        }
    }
}
