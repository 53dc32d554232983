/*
 * Immutable value holding a room's name, description and image Uri, with field-by-field equality.
 */
package app.message.source.room;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class RoomInfoHolder {

  public final String roomName;
  public final String roomDescription;
  public final Uri roomImage;

  public RoomInfoHolder(String roomName, String roomDescription, Uri roomImage) {
    this.roomName = roomName;
    this.roomDescription = roomDescription;
    this.roomImage = roomImage;
  }

  /**
   * All three fields are compared null-safely, so two holders with null names and equal other
   * fields are equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomInfoHolder)) return false;

    RoomInfoHolder that = (RoomInfoHolder) o;

    return Intrinsics.areEqual(roomName, that.roomName) &&
        Intrinsics.areEqual(roomDescription, that.roomDescription) &&
        Intrinsics.areEqual(roomImage, that.roomImage);
  }

  /**
   * Combines the three hashes with the usual multiplier of 31 and uses 0 for null, which matches
   * equals. For example, all-null fields hash to 0.
   */
  @Override public int hashCode() {
    int result = roomName != null ? roomName.hashCode() : 0;
    result = 31 * result + (roomDescription != null ? roomDescription.hashCode() : 0);
    result = 31 * result + (roomImage != null ? roomImage.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "RoomInfoHolder(roomName=" +
        roomName +
        ", roomDescription=" +
        roomDescription +
        ", roomImage=" +
        roomImage +
        ")";
  }
}
