/*
 * Sits at the top of the rich content tree that Gson builds: type, tooltip and text strings plus a
 * click that may be null, which holds actions, each with key/value data. equals and hashCode
 * recurse through the whole tree via the nested types' own methods, so two elements are equal only
 * if every nested action and pair matches in order.
 */
package app.message.source;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RichContentElement {
  @SerializedName("type") public String type;
  @SerializedName("tooltip") public String tooltip;
  @SerializedName("text") public String text;
  @SerializedName("click") public RichContentClick click;

  @Override public String toString() {
    return "RichContentElement(type="+this.type+", tooltip="+this.tooltip+", text="+this.text+", click="+this.click+")";
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof RichContentElement) {
      RichContentElement m = (RichContentElement)other;
      return Intrinsics.areEqual(this.type, m.type) && Intrinsics.areEqual(this.tooltip, m.tooltip) && Intrinsics.areEqual(this.text, m.text)
              && Intrinsics.areEqual(this.click, m.click);
    }
    return false;
  }

  @Override public int hashCode() {
    int result = this.type != null ? this.type.hashCode() : 0;
    result = 31 * result + (this.tooltip != null ? this.tooltip.hashCode() : 0);
    result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
    result = 31 * result + (this.click != null ? this.click.hashCode() : 0);
    return result;
  }
}
