/*
 * Holds one smart-intent answer as mapped by Gson: a details object, an optional label and the
 * answer text. Equality compares all three fields, and the hash folds them in the same order, so
 * equal values hash alike.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;

public final class SmartIntent {
    @com.google.gson.annotations.SerializedName("smartieDetails")
    public final UserDetails smartieDetails;

    /**
     * The field is named label but is read from the JSON key smartieLabel.
     */
    @com.google.gson.annotations.SerializedName("smartieLabel")
    public final String label;

    @com.google.gson.annotations.SerializedName("smartieAnswer")
    public final String answer;

    public SmartIntent(UserDetails userDetails, String str, String str2) {
        Intrinsics.checkNotNullParameter(userDetails, "smartieDetails");
        // label is the only field allowed to be null; details and answer are both checked.
        Intrinsics.checkNotNullParameter(str2, "answer");
        this.smartieDetails = userDetails;
        this.label = str;
        this.answer = str2;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SmartIntent) {
                SmartIntent that = (SmartIntent) other;
                return Intrinsics.areEqual(smartieDetails, that.smartieDetails) && Intrinsics.areEqual(label, that.label) && Intrinsics.areEqual(answer, that.answer);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;

        UserDetails userDetails = this.smartieDetails;
        int result = 0;
        if (userDetails != null) {
            i = userDetails.hashCode();
        } else {
            i = 0;
        }

        // Example: a details hash of 2, a null label and an answer hash of 5 give (2*31+0)*31+5 =
        // 1927.
        int i3 = i * 31;
        String str = this.label;
        if (str != null) {
            i2 = str.hashCode();
        } else {
            i2 = 0;
        }

        int i4 = (i3 + i2) * 31;
        String str2 = this.answer;
        if (str2 != null) {
            result = str2.hashCode();
        }
        return i4 + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SmartIntent(smartieDetails=");
        sb.append(this.smartieDetails);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(")");
        return sb.toString();
    }
}
