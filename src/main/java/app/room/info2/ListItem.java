/*
 * Models the rows of the room info list as a closed family of value types: a room header, a
 * participants-count header and one row per member. Each row carries an id that ListItem passes to
 * Item and also returns as its payload. Subclasses compare by their content fields, so two rows
 * with the same id but different content are unequal.
 */
package app.room.info2;

import app.common.util.Item;
import java.util.Objects;

/**
 * The private constructor means only the nested classes below can extend ListItem.
 */
public abstract class ListItem extends Item {

  public final String itemId;

  private ListItem(String itemId) {
    super(itemId);
    this.itemId = itemId;
  }

  /**
   * The payload is just the id, so it matches for any two rows sharing an id whatever their
   * content.
   */
  @Override public Object getPayload() {
    return itemId;
  }

  public static final class HeaderItem extends ListItem {
    public final String avatarUrl;
    public final String roomName;
    public final String roomDescription;
    public final boolean isOwned;
    public final boolean isExpanded;

    public HeaderItem(String avatarUrl, String roomName, String roomDescription, boolean isOwned,
        boolean isExpanded) {
      // The fixed id gives every HeaderItem the same id; they differ only through equals.
      super("HeaderItem");
      this.avatarUrl = avatarUrl;
      this.roomName = roomName;
      this.roomDescription = roomDescription;
      this.isOwned = isOwned;
      this.isExpanded = isExpanded;
    }

    @Override public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof HeaderItem)) {
        return false;
      }
      HeaderItem other = (HeaderItem) o;
      // itemId is left out of the comparison, but it is the constant set in the constructor, so it
      // cannot make two HeaderItems differ.
      return Objects.equals(avatarUrl, other.avatarUrl)
          && Objects.equals(roomName, other.roomName)
          && Objects.equals(roomDescription, other.roomDescription)
          && isOwned == other.isOwned
          && isExpanded == other.isExpanded;
    }

    /**
     * Field hashes are folded with factor 31 in the same order as equals, and int overflow wraps
     * silently. Example: all three strings null, isOwned true, isExpanded false gives 0, 0, 0, 1,
     * then 31.
     */
    @Override public int hashCode() {
      int result = Objects.hashCode(avatarUrl);
      result = result * 31 + Objects.hashCode(roomName);
      result = result * 31 + Objects.hashCode(roomDescription);
      result = result * 31 + (isOwned ? 1 : 0);
      result = result * 31 + (isExpanded ? 1 : 0);
      return result;
    }

    @Override public String toString() {
      return "HeaderItem(avatarUrl=" + avatarUrl
          + ", roomName=" + roomName
          + ", roomDescription=" + roomDescription
          + ", isOwned=" + isOwned
          + ", isExpanded=" + isExpanded
          + ")";
    }
  }

  public static final class MemberItem extends ListItem {
    public final String matrixId;
    public final String name;
    public final String avatarUrl;
    public final boolean isAdmin;
    public final boolean showDivider;
    public final String initials;

    public MemberItem(String matrixId, String name, String avatarUrl, boolean isAdmin,
        boolean showDivider, String initials) {
      // The member's matrixId doubles as the row id, so two members with the same matrixId share
      // an id.
      super(matrixId);
      this.matrixId = matrixId;
      this.name = name;
      this.avatarUrl = avatarUrl;
      this.isAdmin = isAdmin;
      this.showDivider = showDivider;
      this.initials = initials;
    }

    @Override public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof MemberItem)) {
        return false;
      }
      MemberItem other = (MemberItem) o;
      // instanceof suffices because MemberItem is final, so no subclass can break symmetry.
      return Objects.equals(matrixId, other.matrixId)
          && Objects.equals(name, other.name)
          && Objects.equals(avatarUrl, other.avatarUrl)
          && isAdmin == other.isAdmin
          && showDivider == other.showDivider
          && Objects.equals(initials, other.initials);
    }

    /**
     * Null strings hash to 0 through Objects.hashCode, matching equals, which treats two nulls as
     * equal.
     */
    @Override public int hashCode() {
      int result = Objects.hashCode(matrixId);
      result = result * 31 + Objects.hashCode(name);
      result = result * 31 + Objects.hashCode(avatarUrl);
      result = result * 31 + (isAdmin ? 1 : 0);
      result = result * 31 + (showDivider ? 1 : 0);
      result = result * 31 + Objects.hashCode(initials);
      return result;
    }

    @Override public String toString() {
      return "MemberItem(matrixId=" + matrixId
          + ", name=" + name
          + ", avatarUrl=" + avatarUrl
          + ", isAdmin=" + isAdmin
          + ", showDivider=" + showDivider
          + ", initials=" + initials
          + ")";
    }
  }

  public static final class ParticipantsHeaderItem extends ListItem {
    public final int numberOfParticipants;

    public ParticipantsHeaderItem(int numberOfParticipants) {
      // Like HeaderItem, this row uses a constant id, so updates show up as content changes on
      // that id.
      super("ParticipantsHeaderItem");
      this.numberOfParticipants = numberOfParticipants;
    }

    @Override public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ParticipantsHeaderItem)) {
        return false;
      }
      ParticipantsHeaderItem other = (ParticipantsHeaderItem) o;
      return numberOfParticipants == other.numberOfParticipants;
    }

    @Override public int hashCode() {
      // The count is its own hash, so 5 participants hash to 5; negative counts are not rejected
      // anywhere here.
      return numberOfParticipants;
    }

    @Override public String toString() {
      return "ParticipantsHeaderItem(numberOfParticipants=" + numberOfParticipants + ")";
    }
  }
}
