/*
 * Represents a product reply as an abstract base with a ProductReplyCard variant holding a title,
 * subtitle, price and optional image URL. The card is immutable and compares, hashes and prints by
 * its four fields, so two cards with identical values are equal. The base carries no data of its
 * own; its constructors exist for subclass chaining.
 */
package app.product.reply;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;
import n.u.c.f;

/**
 * Abstract root whose constructors do nothing; the f-typed one is the overload that super(null) in
 * the subclass selects.
 */
public abstract class ProductReply {

    public static final class ProductReplyCard extends ProductReply {
        public final String imageUrl;
        public final String price;
        public final String subTitle;
        public final String title;

        /**
         * title, subTitle and price must be non-null. price is held as a String with no numeric
         * validation. imageUrl is unchecked and may be null.
         */
        public ProductReplyCard(String str, String str2, String str3, String str4) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "title");
            Intrinsics.checkNotNullParameter(str2, "subTitle");
            Intrinsics.checkNotNullParameter(str3, "price");
            this.title = str;
            this.subTitle = str2;
            this.price = str3;
            this.imageUrl = str4;
        }

        /**
         * All four fields must match, and imageUrl is compared null-safely, so two cards both
         * lacking an image can still be equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProductReplyCard) {
                    ProductReplyCard productReplyCard = (ProductReplyCard) obj;
                    return Intrinsics.areEqual(this.title, productReplyCard.title) && Intrinsics.areEqual(this.subTitle, productReplyCard.subTitle) && Intrinsics.areEqual(this.price, productReplyCard.price) && Intrinsics.areEqual(this.imageUrl, productReplyCard.imageUrl);
                }
                return false;
            }
            return true;
        }

        /**
         * Folds title, subTitle, price and imageUrl with the multiply-by-31 step; a null imageUrl
         * contributes 0, leaving 31 times the hash of the first three.
         */
        public int hashCode() {
            String str = this.title;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.subTitle;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.price;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.imageUrl;
            if (str4 != null) {
                i = str4.hashCode();
            }
            return hashCode3 + i;
        }

        public String toString() {
            StringBuilder H = a.z("ProductReplyCard(title=");
            H.append(this.title);
            H.append(", subTitle=");
            H.append(this.subTitle);
            H.append(", price=");
            H.append(this.price);
            H.append(", imageUrl=");
            H.append(this.imageUrl);
            H.append(")");
            return H.toString();
        }
    }

    public ProductReply() {
    }

    public ProductReply(f fVar) {
    }
}
