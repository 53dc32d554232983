/*
 * Represents one action in a rich content click: a type string and a list of key/value
 * RichContentActionData entries, both filled by Gson. Equality compares type and the data list
 * element by element, in order.
 */
package app.message.source;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RichContentAction {
  @SerializedName("type") public String type;
  @SerializedName("data") public List<RichContentActionData> data;

  @Override public String toString() {
    return "RichContentAction(type="+this.type+", data="+this.data+")";
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof RichContentAction) {
      RichContentAction m = (RichContentAction)other;
      return Intrinsics.areEqual(this.type, m.type) && Intrinsics.areEqual(this.data, m.data);
    }
    return false;
  }

  @Override public int hashCode() {
    // Null fields add 0, so an instance with both fields null hashes to 0.
    int result = this.type != null ? this.type.hashCode() : 0;
    result = 31 * result + (this.data != null ? this.data.hashCode() : 0);
    return result;
  }
}
