/*
 * Wraps the list of RichContentAction entries under the JSON key "actions", which
 * RichContentElement.click refers to. Its hash is the list's own hash, or 0 when the list is null,
 * so equal lists give equal instances and equal hashes.
 */
package app.message.source;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RichContentClick {
  @SerializedName("actions") public List<RichContentAction> actions;

  @Override public String toString() {
    return "RichContentClick(actions="+this.actions+")";
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof RichContentClick) {
      RichContentClick m = (RichContentClick)other;
      return Intrinsics.areEqual(this.actions, m.actions);
    }
    return false;
  }

  @Override public int hashCode() {
    return this.actions != null ? this.actions.hashCode() : 0;
  }
}
