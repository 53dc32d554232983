/*
 * Holds one discount as an immutable value mapped by Gson: an amount and a value as doubles, three
 * text fields, and a flag saying whether the discount applies, with a reason for when it does not.
 * Equality and hashing cover all seven fields, so two discounts match only when every field
 * matches.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class AppliedDiscount {

    @SerializedName("amount")
    public final double amount;
    @SerializedName("title")
    public final String title;

    @SerializedName("description")
    public final String description;
    @SerializedName("label")
    public final String label;
    @SerializedName("value")
    public final double value;

    @SerializedName("nonApplicableReason")
    public final String nonApplicableReason;
    @SerializedName("applicable")
    public final boolean applicable;

    /**
     * Stores each argument as given, with no checks, so any of the text fields may be null.
     */
    public AppliedDiscount(double amount, String title, String description, String label, double value, String nonApplicableReason, boolean applicable) {
        this.amount = amount;
        this.title = title;
        // Description, label and reason are taken from the arguments
        this.description = description;
        this.label = label;
        this.value = value;
        this.nonApplicableReason = nonApplicableReason;
        this.applicable = applicable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppliedDiscount)) return false;
        AppliedDiscount that = (AppliedDiscount) other;
        // Double.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, which keeps
        // equals consistent with Double.hashCode in hashCode.
        return Double.compare(amount, that.amount) == 0 &&
            Objects.equals(title, that.title) &&
            Objects.equals(description, that.description) &&
            Objects.equals(label, that.label) &&
            Double.compare(value, that.value) == 0 &&
            Objects.equals(nonApplicableReason, that.nonApplicableReason) &&
            applicable == that.applicable;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in declaration order with multiplier 31. A null string adds 0,
        // and the flag adds 1 when true and 0 when false.
        return (((((((((((((Double.hashCode(amount) * 31) + (title != null ? title.hashCode() : 0)) * 31) + (description != null ? description.hashCode() : 0)) * 31) + (label != null ? label.hashCode() : 0)) * 31) + Double.hashCode(value)) * 31) + (nonApplicableReason != null ? nonApplicableReason.hashCode() : 0)) * 31) + (applicable ? 1 : 0)));
    }

    @Override
    public String toString() {
        return "AppliedDiscount(amount=" + this.amount + ", title=" + this.title + ", description=" + this.description + ", label=" + this.label + ", value=" + this.value + ", nonApplicableReason=" + this.nonApplicableReason + ", isApplicable=" + this.applicable + ")";
    }

    static {
        new AppliedDiscount(0d, "", null, null, 0d, null, false);
    }
}
