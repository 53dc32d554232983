/*
 * Pairs an event's attributes with an optional product card, as mapped by Gson, and gives the pair
 * value semantics. Two events are equal when both parts are equal, and the hash folds both parts
 * with a multiplier of 31.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;

public final class MavenEvent {
    @com.google.gson.annotations.SerializedName("attributes") public final MavenEventAttributes attributes;
    @com.google.gson.annotations.SerializedName("productCard") public final MavenProductCard productCard;

    public MavenEvent(MavenEventAttributes attributes, MavenProductCard productCard) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.attributes = attributes;
        // productCard skips the null check, so an event without a card is allowed.
        this.productCard = productCard;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MavenEvent) {
                MavenEvent that = (MavenEvent) other;
                // areEqual treats two nulls as equal, so two cardless events with equal attributes
                // compare equal.
                return Intrinsics.areEqual(attributes, that.attributes) && Intrinsics.areEqual(productCard, that.productCard);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;

        MavenEventAttributes mavenEventAttributes = this.attributes;
        int result = 0;
        if (mavenEventAttributes != null) {
            i = mavenEventAttributes.hashCode();
        } else {
            i = 0;
        }

        // Example: an attributes hash of 7 and a card hash of 3 give 7*31+3 = 220; a null card
        // adds 0, giving 217.
        int i2 = i * 31;
        MavenProductCard mavenProductCard = this.productCard;
        if (mavenProductCard != null) {
            result = mavenProductCard.hashCode();
        }
        return i2 + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MavenEvent(attributes=");
        sb.append(this.attributes);
        sb.append(", productCard=");
        sb.append(this.productCard);
        sb.append(")");
        return sb.toString();
    }
}
