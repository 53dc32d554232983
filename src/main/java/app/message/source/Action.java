/*
 * Holds one action entry that Gson fills from JSON, each field bound to the key in its
 * SerializedName annotation. equals and hashCode cover the same seven fields with null-safe
 * comparison, so instances parsed from identical JSON compare equal and hash alike, while toString
 * prints them under its own labels.
 */
package app.message.source;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Action {

  public @SerializedName("isDirty") boolean isDirty;
  public @SerializedName("actionIcon") String iconUrl;
  public @SerializedName("actionTitle") String title;
  public @SerializedName("actionTitleActivated") String activatedTitle;
  /**
   * The JSON key is singular, but the value is read as a list of strings, and equals compares the
   * lists element by element in order.
   */
  public @SerializedName("actionInvocationType") List<String> invocationTypes;
  public @SerializedName("showOnlyToIntentOwner") boolean showOnlyToIntentOwner;
  public @SerializedName("actionType") ActionType actionType;

  @Override public String toString() {
    return "Action(isDirty="+this.isDirty+", iconImageUrl="+this.iconUrl+", title="+this.title+", "+"activatedTitle="+this.activatedTitle+", invocationType="+this.invocationTypes+", "+"showOnlyToIntentOwner="+this.showOnlyToIntentOwner+", type="+this.actionType+")";
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof Action) {
      Action m = (Action)other;
      return this.isDirty == m.isDirty && Intrinsics.areEqual(this.iconUrl, m.iconUrl) && Intrinsics.areEqual(this.title, m.title)
          && Intrinsics.areEqual(this.activatedTitle, m.activatedTitle) && Intrinsics.areEqual(this.invocationTypes, m.invocationTypes)
          && this.showOnlyToIntentOwner == m.showOnlyToIntentOwner && Intrinsics.areEqual(this.actionType, m.actionType);
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    // Booleans count as 1 or 0 and null fields as 0 before each 31-fold step. For example, isDirty
    // true with every other field null or false gives 1, 31, 961, 29791, 923521, 28629151 and
    // finally 887503681.
    int isDirty = (this.isDirty ? 1 : 0);
    int result = isDirty;
    result = 31*result + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
    result = 31*result + (this.title != null ? this.title.hashCode() : 0);
    result = 31*result + (this.activatedTitle != null ? this.activatedTitle.hashCode() : 0);
    result = 31*result + (this.invocationTypes != null ? this.invocationTypes.hashCode() : 0);
    result = 31*result + (this.showOnlyToIntentOwner ? 1 : 0);
    result = 31*result + (this.actionType != null ? this.actionType.hashCode() : 0);
    return result;
  }
}
