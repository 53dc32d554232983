/*
 * Entry on HtmlListHandler's stack: a tag name plus the ordered-list count saved with it, with
 * value equality over both fields.
 */
package app.common.util;

import kotlin.jvm.internal.Intrinsics;

public final class StackEntry {
  public final String tag;
  /**
   * Always 0 for list entries; for item entries it is the parent's count when the item opened.
   */
  public final int listIndex;

  public StackEntry(String tag, int listIndex) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    this.tag = tag;
    this.listIndex = listIndex;
  }

  public String toString() {
    return "StackEntry(tag=" + this.tag + ", orderedListIndex=" + this.listIndex + ")";
  }

  public int hashCode() {
    String tag = this.tag;
    int tagHash = tag != null ? tag.hashCode() : 0;
    return tagHash * 31 + this.listIndex;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof StackEntry) {
        StackEntry entry = (StackEntry)other;
        if (Intrinsics.areEqual(this.tag, entry.tag)) {
          if (this.listIndex == entry.listIndex) {
            return true;
          }
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
