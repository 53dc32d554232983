/*
 * Holds a single key/value string pair inside RichContentAction.data, filled by Gson. Equality and
 * hash use both strings, and a null field equals only null.
 */
package app.message.source;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RichContentActionData {
  @SerializedName("key") public String key;
  @SerializedName("value") public String value;

  @Override public String toString() {
    return "RichContentActionData(key="+this.key+", value="+this.value+")";
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof RichContentActionData) {
      RichContentActionData m = (RichContentActionData)other;
      return Intrinsics.areEqual(this.key, m.key) && Intrinsics.areEqual(this.value, m.value);
    }
    return false;
  }

  @Override public int hashCode() {
    // For example, key "a" with a null value gives 97 times 31 plus 0, which is 3007.
    int result = this.key != null ? this.key.hashCode() : 0;
    result = 31 * result + (this.value != null ? this.value.hashCode() : 0);
    return result;
  }
}
