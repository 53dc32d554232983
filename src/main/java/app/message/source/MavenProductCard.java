/*
 * Immutable value object for a product card that Gson reads from JSON: an id, a variant, caption
 * and title text, a media list, a price block, a link and sale details. Each field maps to one
 * JSON key, and a key absent from the JSON leaves its field null. equals, hashCode and toString
 * all use the same eight fields in the same order, so two cards are equal only when every field
 * matches, nulls included.
 */
package app.message.source;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MavenProductCard {
    @com.google.gson.annotations.SerializedName("id")
    public final String id;
    @com.google.gson.annotations.SerializedName("variant")
    public final MavenProductCardVariant variant;
    @com.google.gson.annotations.SerializedName("caption")
    public final String caption;
    @com.google.gson.annotations.SerializedName("title")
    public final String title;
    /**
     * When reading JSON, Gson fills media from either a "media" or a "files" key. When writing, it
     * always uses "media", so JSON read through "files" is written back under a different key.
     */
    @com.google.gson.annotations.SerializedName(
            alternate = {"files"},
            value = "media"
    )
    public final List<MavenEventFile> media;
    @com.google.gson.annotations.SerializedName("price")
    public final MavenProductCardPrice price;
    @com.google.gson.annotations.SerializedName("link")
    public final String link;
    @com.google.gson.annotations.SerializedName("sale")
    public final MavenProductCardSaleDetails sale;

    /**
     * Each argument is stored as given, with no checks. The media list is held by reference, so
     * later changes the caller makes to that list show through this card.
     */
    public MavenProductCard(String id, MavenProductCardVariant variant, String caption, String title, List<MavenEventFile> media, MavenProductCardPrice price, String link, MavenProductCardSaleDetails sale) {
        this.id = id;
        this.variant = variant;
        this.caption = caption;
        this.title = title;
        this.media = media;
        this.price = price;
        this.link = link;
        this.sale = sale;
    }

    @Override
    public String toString() {
        return "MavenProductCard(id=" + this.id + ", variant=" + this.variant + ", caption=" + this.caption + ", title=" + this.title + ", media=" + this.media + ", price=" + this.price + ", link=" + this.link + ", sale=" + this.sale + ")";
    }

    /**
     * Folds the eight field hashes left to right, multiplying by 31 after each one but the last,
     * with null counting as 0 and int overflow wrapping silently. Example: if only link is "a",
     * the result is 97 * 31 = 3007. If only sale is set, with isOnSale true, the result is 1.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        MavenProductCardVariant variant = this.variant;
        result = (result + (variant != null ? variant.hashCode() : 0)) * 31;
        String caption = this.caption;
        result = (result + (caption != null ? caption.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        List<MavenEventFile> media = this.media;
        result = (result + (media != null ? media.hashCode() : 0)) * 31;
        MavenProductCardPrice price = this.price;
        result = (result + (price != null ? price.hashCode() : 0)) * 31;
        String link = this.link;
        result = (result + (link != null ? link.hashCode() : 0)) * 31;
        MavenProductCardSaleDetails sale = this.sale;
        return result + (sale != null ? sale.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference call returns true at once. Otherwise the other object must be a
        // MavenProductCard, which null never is. Each field pair must also match by
        // Intrinsics.areEqual, which counts two nulls as equal.
        if (this != o) {
            if (o instanceof MavenProductCard) {
                MavenProductCard other = (MavenProductCard) o;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.variant, other.variant) && Intrinsics.areEqual(this.caption, other.caption) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.media, other.media) && Intrinsics.areEqual(this.price, other.price) && Intrinsics.areEqual(this.link, other.link) && Intrinsics.areEqual(this.sale, other.sale)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
