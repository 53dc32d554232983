/*
 * Holds the header of a product event: its kind, card subtype, id, version and an optional
 * variation, each bound to a JSON key by Gson. The constructor requires four of these fields;
 * variation may be null. equals compares all five fields and hashCode folds them in the same
 * order, so equal attributes always hash alike.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;

public final class MavenEventAttributes {
    @com.google.gson.annotations.SerializedName("type") public final MessageKind type;
    @com.google.gson.annotations.SerializedName("subType") public final CardType subType;
    @com.google.gson.annotations.SerializedName("id") public final String id;
    @com.google.gson.annotations.SerializedName("version") public final String version;
    @com.google.gson.annotations.SerializedName("variation") public final ShareKind variation;

    public MavenEventAttributes(MessageKind type, CardType subType, String id, String version, ShareKind variation) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subType, "subType");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(version, "version");
        this.type = type;
        this.subType = subType;
        this.id = id;
        this.version = version;
        // variation is the only field without a null check, so a missing variation is accepted.
        this.variation = variation;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MavenEventAttributes) {
                MavenEventAttributes that = (MavenEventAttributes) other;
                return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(subType, that.subType) && Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(version, that.version) && Intrinsics.areEqual(variation, that.variation);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        int i3;
        MessageKind messageKind = this.type;
        int result = 0;
        if (messageKind != null) {
            i = messageKind.hashCode();
        } else {
            i = 0;
        }

        // Each step multiplies the running total by 31 before adding the next field's hash, so
        // field order matters: type, subType, id, version, variation.
        int i4 = i * 31;
        CardType cardType = this.subType;
        if (cardType != null) {
            i2 = cardType.hashCode();
        } else {
            i2 = 0;
        }

        int i5 = (i4 + i2) * 31;
        String str = this.id;
        if (str != null) {
            i3 = str.hashCode();
        } else {
            i3 = 0;
        }

        int i6 = (i5 + i3) * 31;
        String str2 = this.version;
        int i7 = (i6 + (str2 != null ? str2.hashCode() : 0)) * 31;
        ShareKind shareKind = this.variation;
        if (shareKind != null) {
            result = shareKind.hashCode();
        }
        // Example: with field hashes 1, 2, 3, 4 and 5, the total runs 1, then 33, 1026, 31810 and
        // finally 986115; int overflow on large hashes simply wraps.
        return i7 + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MavenEventAttributes(type=");
        sb.append(this.type);
        sb.append(", subType=");
        sb.append(this.subType);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", variation=");
        sb.append(this.variation);
        sb.append(")");
        return sb.toString();
    }
}
