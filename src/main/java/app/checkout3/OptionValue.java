/*
 * Pairs a name with a value as mutable strings mapped by Gson. Equality and hashing use both
 * fields, with two nulls counting as equal and a null hashing as 0.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class OptionValue {

    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OptionValue)) return false;
        OptionValue that = (OptionValue) other;
        return Objects.equals(name, that.name) &&
            Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return (name != null ? name.hashCode() : 0) * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OptionValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
