/*
 * Immutable, parcelable value that holds the answered intent's id, its question text and a
 * distance-and-time label. The presenter uses the id as the draft key and the other two values for
 * the header.
 */
package feed.answer;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerData implements Parcelable {
  public final String intentId;
  public final String question;
  public final String distanceAndTimestamp;

  /**
   * All three values must be non-null. A null fails fast here, and that includes a parcel that
   * yields a null string.
   */
  public AnswerData(String intentId, String question, String distanceAndTimestamp) {
    Intrinsics.checkNotNullParameter(intentId, "intentId");
    Intrinsics.checkNotNullParameter(question, "question");
    Intrinsics.checkNotNullParameter(distanceAndTimestamp, "distanceAndTimestamp");
    this.intentId = intentId;
    this.question = question;
    this.distanceAndTimestamp = distanceAndTimestamp;
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Two instances are equal when all three strings match, and the same reference returns true at
   * once.
   */
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof AnswerData) {
        AnswerData other = (AnswerData)obj;
        if (Intrinsics.areEqual(this.intentId, other.intentId) && Intrinsics.areEqual(this.question, other.question) && Intrinsics.areEqual(this.distanceAndTimestamp, other.distanceAndTimestamp)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Combines the three field hashes with factor 31. With hashes 97, 98 and 99 the result is
   * (97*31+98)*31+99 = 96354.
   */
  public int hashCode() {
    String value = this.intentId;
    int lastHash = 0;
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.question;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.distanceAndTimestamp;
    if (value != null) {
      lastHash = value.hashCode();
    }

    return result + lastHash;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("AnswerData(intentId=");
    builder.append(this.intentId);
    builder.append(", question=");
    builder.append(this.question);
    builder.append(", distanceAndTimestamp=");
    builder.append(this.distanceAndTimestamp);
    builder.append(")");
    return builder.toString();
  }

  /**
   * Writes the fields in a fixed order that createFromParcel must read back in the same order.
   * Reordering either side swaps the values without any error.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.intentId);
    parcel.writeString(this.question);
    parcel.writeString(this.distanceAndTimestamp);
  }

  public static final Parcelable.Creator<AnswerData> CREATOR = new Parcelable.Creator<AnswerData>() {
    public AnswerData createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      // Java evaluates arguments left to right, so the three reads fill intentId, question and
      // distanceAndTimestamp in the order they were written.
      return new AnswerData(in.readString(), in.readString(), in.readString());
    }

    public AnswerData[] newArray(int size) {
      return new AnswerData[size];
    }
  };
}
