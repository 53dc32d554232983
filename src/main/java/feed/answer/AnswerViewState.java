/*
 * Closed set of view states for the answer screen: the header text with its expand flag, the
 * answer text, and whether the send button is enabled. Each subclass compares by value over all
 * its fields, so states with equal contents are equal.
 */
package feed.answer;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnswerViewState {
  public AnswerViewState() {
  }

  /**
   * Only delegates to the no-argument constructor. The marker argument is ignored, and the
   * subclasses pass null.
   */
  public AnswerViewState(n.u.c.f constructorMarker) {
    this();
  }

  public static final class HeaderState extends AnswerViewState {
    /**
     * Holds the question text that the presenter's header mapping passes in.
     */
    public final String title;
    public final boolean isExpanded;
    public final String distanceAndTimestamp;

    /**
     * The parameter order differs from the field order: isExpanded comes last here.
     */
    public HeaderState(String title, String distanceAndTimestamp, boolean isExpanded) {
      super((n.u.c.f)null);
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(distanceAndTimestamp, "distanceAndTimestamp");
      this.title = title;
      this.distanceAndTimestamp = distanceAndTimestamp;
      this.isExpanded = isExpanded;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Header(title=");
      builder.append(this.title);
      builder.append(", distanceAndTimestamp=");
      builder.append(this.distanceAndTimestamp);
      builder.append(", isExpanded=");
      builder.append(this.isExpanded);
      builder.append(")");
      return builder.toString();
    }

    /**
     * The hash is (title*31 + distance)*31 + flag, with the flag counted as 1 or 0. For hashes 97
     * and 98 and an expanded header, that gives (97*31+98)*31+1 = 96256.
     */
    public int hashCode() {
      String value = this.title;
      int distanceHash = 0;
      int result = value != null ? value.hashCode() : 0;
      value = this.distanceAndTimestamp;
      if (value != null) {
         distanceHash = value.hashCode();
      }

      result = (result * 31 + distanceHash) * 31;
      int expandedHash = this.isExpanded ? 1 : 0;
      return result + expandedHash;
    }

    /**
     * Two headers are equal only when title, label and flag all match, so toggling the flag
     * produces an unequal state.
     */
    public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof HeaderState) {
            HeaderState other = (HeaderState)obj;
            if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.distanceAndTimestamp, other.distanceAndTimestamp) && this.isExpanded == other.isExpanded) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
  }

  public static final class AnswerState extends AnswerViewState {
    public final String answer;

    /**
     * The answer must be non-null, and the draft read in AnswerPresenter is null-checked before it
     * reaches here.
     */
    public AnswerState(String answer) {
      super((n.u.c.f)null);
      Intrinsics.checkNotNullParameter(answer, "answer");
      this.answer = answer;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Answer(answer=");
      builder.append(this.answer);
      builder.append(")");
      return builder.toString();
    }

    /**
     * Equal to the answer's String hash, so equal answers hash alike.
     */
    public int hashCode() {
      String value = this.answer;
      return value != null ? value.hashCode() : 0;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof AnswerState) {
            AnswerState other = (AnswerState)obj;
            if (Intrinsics.areEqual(this.answer, other.answer)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
  }

  /**
   * AnswerPresenter emits this both as a forced-off state during submission and as the result of
   * the non-blank text check.
   */
  public static final class SendButtonState extends AnswerViewState {
    public final boolean isEnabled;

    public SendButtonState(boolean isEnabled) {
      super((n.u.c.f)null);
      this.isEnabled = isEnabled;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SendButton(isEnabled=");
      builder.append(this.isEnabled);
      builder.append(")");
      return builder.toString();
    }

    /**
     * There are only two possible hashes: 1 when enabled and 0 when not.
     */
    public int hashCode() {
      return this.isEnabled ? 1 : 0;
    }

    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof SendButtonState) {
            SendButtonState state = (SendButtonState)other;
            if (this.isEnabled == state.isEnabled) {
               return true;
            }
         }

         return false;
      }
   }
  }
}
