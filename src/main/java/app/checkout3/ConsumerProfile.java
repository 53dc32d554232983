/*
 * Mutable JSON model of a consumer's profile: id, display name, phone, avatar URL, demographic and
 * email. It is compared and hashed by all six fields.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerProfile {

  /**
   * There is no constructor and no null check, so any field may be null, and equals and hashCode
   * treat null as an ordinary value.
   */
  @SerializedName("id") public String id;
  @SerializedName("displayName") public String displayName;
  @SerializedName("phone") public String phone;
  @SerializedName("avatarUrl") public String avatarUrl;
  @SerializedName("demographic") public ConsumerProfileDemographic demographic;
  @SerializedName("email") public String email;

  /**
   * Equal only to another ConsumerProfile whose six fields all match under null-safe equality; the
   * same instance is equal at once.
   */
  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ConsumerProfile) {
        ConsumerProfile other2 = (ConsumerProfile) other;
        if (Intrinsics.areEqual(id, other2.id) && Intrinsics.areEqual(displayName, other2.displayName)
            && Intrinsics.areEqual(phone, other2.phone) && Intrinsics.areEqual(avatarUrl, other2.avatarUrl)
            && Intrinsics.areEqual(demographic, other2.demographic) && Intrinsics.areEqual(email, other2.email)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Uses the same 31-multiplier fold over id, displayName, phone, avatarUrl, demographic and
   * email. Because the fields are mutable, changing one after the object is stored as a hash set
   * element or map key changes its hash.
   */
  @Override public int hashCode() {
    String str = id;
    int hashCode = (str != null ? str.hashCode() : 0) * 31;
    str = displayName;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = phone;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = avatarUrl;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    ConsumerProfileDemographic consumerProfileDemographic = demographic;
    hashCode =
        (hashCode + (consumerProfileDemographic != null ? consumerProfileDemographic.hashCode()
            : 0)) * 31;
    str = email;
    return hashCode + (str != null ? str.hashCode() : 0);
  }

  @Override public String toString() {
    StringBuilder stringBuilder = new StringBuilder("ConsumerProfile(id=");
    stringBuilder.append(id);
    // The label here is name, not displayName, so the logged text differs from the JSON key.
    stringBuilder.append(", name=");
    stringBuilder.append(displayName);
    stringBuilder.append(", phone=");
    stringBuilder.append(phone);
    stringBuilder.append(", avatarUrl=");
    stringBuilder.append(avatarUrl);
    stringBuilder.append(", demographic=");
    stringBuilder.append(demographic);
    stringBuilder.append(", email=");
    stringBuilder.append(email);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
