/*
 * Models two kinds of product activity that Gson reads and writes by the JSON keys in the
 * annotations. ProductActivity itself has no members. ProductQuestion and ProductPurchase each
 * carry the same product and brand fields plus their own, and each defines equals, hashCode and
 * toString over every field it declares. Fields are public and mutable, null or 0 until set, and
 * both hashCode methods fold them in declaration order.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract with no state; the variants are told apart only by their runtime type, as the
 * instanceof check in each equals shows.
 */
public abstract class ProductActivity {

    /**
     * Question variant: product and brand data plus an intent id, the question text, variant id
     * and title, and cityState and distance strings.
     */
    public static final class ProductQuestion extends ProductActivity {

        /**
         * Starts null; Gson fills it from the productId key and leaves it null when the key is
         * absent.
         */
        @SerializedName("productId")
        public String productId;
        @SerializedName("productTitle")
        public String productTitle;
        @SerializedName("productImageUrl")
        public String productImageUrl;
        @SerializedName("displayImageUrl")
        public String displayImageUrl;
        @SerializedName("brandMavenId")
        public String brandMavenId;
        @SerializedName("brandName")
        public String brandName;
        @SerializedName("brandLogoUrl")
        public String brandLogoUrl;
        /**
         * brandCategory is a List, so equals and hashCode use List equality: the same elements in
         * the same order.
         */
        @SerializedName("brandCategory")
        public List<String> brandCategory;
        @SerializedName("intentId")
        public String intentId;
        @SerializedName("question")
        public String question;
        /**
         * The Java name timestamp reads the JSON key submittedTimestamp, while ProductPurchase
         * maps its own timestamp to lastPurchased; a missing key leaves 0.
         */
        @SerializedName("submittedTimestamp")
        public long timestamp;
        @SerializedName("variantId")
        public String variantId;
        @SerializedName("variantTitle")
        public String variantTitle;
        @SerializedName("cityState")
        public String cityState;
        /**
         * distance is a String, so equality and hashing are textual, and "1.0" and "1" differ.
         */
        @SerializedName("distance")
        public String distance;

        /**
         * Value equality over all fifteen fields; a ProductPurchase with identical shared fields
         * is never equal, because the instanceof check requires the same subtype.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProductQuestion) {
                    ProductQuestion productQuestion = (ProductQuestion) obj;
                    // Intrinsics.areEqual treats two nulls as equal; timestamp, a primitive long,
                    // is compared with ==.
                    if (Intrinsics.areEqual(this.productId, productQuestion.productId) && Intrinsics.areEqual(this.productTitle, productQuestion.productTitle) && Intrinsics.areEqual(this.productImageUrl, productQuestion.productImageUrl) && Intrinsics.areEqual(this.displayImageUrl, productQuestion.displayImageUrl) && Intrinsics.areEqual(this.brandMavenId, productQuestion.brandMavenId) && Intrinsics.areEqual(this.brandName, productQuestion.brandName) && Intrinsics.areEqual(this.brandLogoUrl, productQuestion.brandLogoUrl) && Intrinsics.areEqual(this.brandCategory, productQuestion.brandCategory) && Intrinsics.areEqual(this.intentId, productQuestion.intentId) && Intrinsics.areEqual(this.question, productQuestion.question) && this.timestamp == productQuestion.timestamp && Intrinsics.areEqual(this.variantId, productQuestion.variantId) && Intrinsics.areEqual(this.variantTitle, productQuestion.variantTitle) && Intrinsics.areEqual(this.cityState, productQuestion.cityState) && Intrinsics.areEqual(this.distance, productQuestion.distance)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Because the fields are mutable, changing one after the object is used as a hash set
         * element or map key changes this value and the entry can no longer be found.
         */
        @Override
        public int hashCode() {
            String productId = this.productId;
            int i = 0;
            int productIdHash = (productId != null ? productId.hashCode() : 0) * 31;
            String productTitle = this.productTitle;
            int productTitleHash = (productIdHash + (productTitle != null ? productTitle.hashCode() : 0)) * 31;
            String productImageUrl = this.productImageUrl;
            int productImageUrlHash = (productTitleHash + (productImageUrl != null ? productImageUrl.hashCode() : 0)) * 31;
            String displayImageUrl = this.displayImageUrl;
            int displayImageUrlHash = (productImageUrlHash + (displayImageUrl != null ? displayImageUrl.hashCode() : 0)) * 31;
            String brandMavenId = this.brandMavenId;
            int brandMavenIdHash = (displayImageUrlHash + (brandMavenId != null ? brandMavenId.hashCode() : 0)) * 31;
            String brandName = this.brandName;
            int brandNameHash = (brandMavenIdHash + (brandName != null ? brandName.hashCode() : 0)) * 31;
            String brandLogoUrl = this.brandLogoUrl;
            int brandLogoUrlHash = (brandNameHash + (brandLogoUrl != null ? brandLogoUrl.hashCode() : 0)) * 31;
            List<String> list = this.brandCategory;
            int brandCategoryHash = (brandLogoUrlHash + (list != null ? list.hashCode() : 0)) * 31;
            String intentId = this.intentId;
            int intentIdHash = (brandCategoryHash + (intentId != null ? intentId.hashCode() : 0)) * 31;
            String question = this.question;
            // question and timestamp fold in one step; Long.hashCode(v) is (int)(v ^ (v >>> 32)),
            // so a timestamp of 5 adds 5 before the next *31.
            int timestampHash = (((intentIdHash + (question != null ? question.hashCode() : 0)) * 31) + Long.hashCode(this.timestamp)) * 31;
            String variantId = this.variantId;
            int variantIdHash = (timestampHash + (variantId != null ? variantId.hashCode() : 0)) * 31;
            String variantTitle = this.variantTitle;
            int variantTitleHash = (variantIdHash + (variantTitle != null ? variantTitle.hashCode() : 0)) * 31;
            String cityState = this.cityState;
            int cityStateHash = (variantTitleHash + (cityState != null ? cityState.hashCode() : 0)) * 31;
            String distance = this.distance;
            if (distance != null) {
                i = distance.hashCode();
            }
            // distance is the last term and is added without a trailing *31; with every field null
            // and timestamp 0, each term is 0 and the result is 0.
            return cityStateHash + i;
        }

        @Override
        public String toString() {
            // Labels use Java names, so the JSON key submittedTimestamp shows as timestamp=.
            StringBuilder builder = new StringBuilder("ProductQuestion(productId=");
            builder.append(this.productId);
            builder.append(", productTitle=");
            builder.append(this.productTitle);
            builder.append(", productImageUrl=");
            builder.append(this.productImageUrl);
            builder.append(", displayImageUrl=");
            builder.append(this.displayImageUrl);
            builder.append(", brandMavenId=");
            builder.append(this.brandMavenId);
            builder.append(", brandName=");
            builder.append(this.brandName);
            builder.append(", brandLogoUrl=");
            builder.append(this.brandLogoUrl);
            builder.append(", brandCategory=");
            builder.append(this.brandCategory);
            builder.append(", intentId=");
            builder.append(this.intentId);
            builder.append(", question=");
            builder.append(this.question);
            builder.append(", timestamp=");
            builder.append(this.timestamp);
            builder.append(", variantId=");
            builder.append(this.variantId);
            builder.append(", variantTitle=");
            builder.append(this.variantTitle);
            builder.append(", cityState=");
            builder.append(this.cityState);
            builder.append(", distance=");
            builder.append(this.distance);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Purchase variant: the same eight product and brand fields as ProductQuestion, a purchase
     * timestamp and brandMatrixId, with no question, intent, variant or location fields.
     */
    public static final class ProductPurchase extends ProductActivity {

        @SerializedName("productId")
        public String productId;
        @SerializedName("productTitle")
        public String productTitle;
        @SerializedName("productImageUrl")
        public String productImageUrl;
        @SerializedName("displayImageUrl")
        public String displayImageUrl;
        @SerializedName("brandMavenId")
        public String brandMavenId;
        @SerializedName("brandName")
        public String brandName;
        @SerializedName("brandLogoUrl")
        public String brandLogoUrl;
        @SerializedName("brandCategory")
        public List<String> brandCategory;
        /**
         * Read from the JSON key lastPurchased; 0 when absent.
         */
        @SerializedName("lastPurchased")
        public long timestamp;
        @SerializedName("brandMatrixId")
        public String brandMatrixId;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProductPurchase) {
                    ProductPurchase productPurchase = (ProductPurchase) obj;
                    // Ten fields compared: brandCategory by List equality, timestamp by ==, and
                    // null equal to null for the rest.
                    if (Intrinsics.areEqual(this.productId, productPurchase.productId) && Intrinsics.areEqual(this.productTitle, productPurchase.productTitle) && Intrinsics.areEqual(this.productImageUrl, productPurchase.productImageUrl) && Intrinsics.areEqual(this.displayImageUrl, productPurchase.displayImageUrl) && Intrinsics.areEqual(this.brandMavenId, productPurchase.brandMavenId) && Intrinsics.areEqual(this.brandName, productPurchase.brandName) && Intrinsics.areEqual(this.brandLogoUrl, productPurchase.brandLogoUrl) && Intrinsics.areEqual(this.brandCategory, productPurchase.brandCategory) && this.timestamp == productPurchase.timestamp && Intrinsics.areEqual(this.brandMatrixId, productPurchase.brandMatrixId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String productId = this.productId;
            int i = 0;
            int productIdHash = (productId != null ? productId.hashCode() : 0) * 31;
            String productTitle = this.productTitle;
            int productTitleHash = (productIdHash + (productTitle != null ? productTitle.hashCode() : 0)) * 31;
            String productImageUrl = this.productImageUrl;
            int productImageUrlHash = (productTitleHash + (productImageUrl != null ? productImageUrl.hashCode() : 0)) * 31;
            String displayImageUrl = this.displayImageUrl;
            int displayImageUrlHash = (productImageUrlHash + (displayImageUrl != null ? displayImageUrl.hashCode() : 0)) * 31;
            String brandMavenId = this.brandMavenId;
            int brandMavenIdHash = (displayImageUrlHash + (brandMavenId != null ? brandMavenId.hashCode() : 0)) * 31;
            String brandName = this.brandName;
            int brandNameHash = (brandMavenIdHash + (brandName != null ? brandName.hashCode() : 0)) * 31;
            String brandLogoUrl = this.brandLogoUrl;
            int brandLogoUrlHash = (brandNameHash + (brandLogoUrl != null ? brandLogoUrl.hashCode() : 0)) * 31;
            List<String> list = this.brandCategory;
            // brandCategory and timestamp fold in one expression, giving the same chain as
            // separate steps: each term is added, then the sum is multiplied by 31.
            int timestampHash = (((brandLogoUrlHash + (list != null ? list.hashCode() : 0)) * 31) + Long.hashCode(this.timestamp)) * 31;
            String brandMatrixId = this.brandMatrixId;
            if (brandMatrixId != null) {
                i = brandMatrixId.hashCode();
            }
            // brandMatrixId is the final term, added with no further *31; an all-null purchase
            // with timestamp 0 hashes to 0.
            return timestampHash + i;
        }

        @Override
        public String toString() {
            // Output follows declaration order, e.g. ProductPurchase(productId=null, ...,
            // timestamp=0, brandMatrixId=null) for a fresh instance.
            StringBuilder builder = new StringBuilder("ProductPurchase(productId=");
            builder.append(this.productId);
            builder.append(", productTitle=");
            builder.append(this.productTitle);
            builder.append(", productImageUrl=");
            builder.append(this.productImageUrl);
            builder.append(", displayImageUrl=");
            builder.append(this.displayImageUrl);
            builder.append(", brandMavenId=");
            builder.append(this.brandMavenId);
            builder.append(", brandName=");
            builder.append(this.brandName);
            builder.append(", brandLogoUrl=");
            builder.append(this.brandLogoUrl);
            builder.append(", brandCategory=");
            builder.append(this.brandCategory);
            builder.append(", timestamp=");
            builder.append(this.timestamp);
            builder.append(", brandMatrixId=");
            builder.append(this.brandMatrixId);
            builder.append(")");
            return builder.toString();
        }
    }
}
