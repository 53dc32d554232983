/*
 * Final-field JSON body pairing an auth id with a code, compared by both.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeBody {

  @SerializedName("authId") public final String authId;
  @SerializedName("code") public final String code;

  /**
   * The sessionId argument is stored and serialized as authId. A null sessionId or code fails at
   * construction.
   */
  public VerifyCodeBody(String sessionId, String code) {
    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    Intrinsics.checkNotNullParameter(code, "code");
    this.authId = sessionId;
    this.code = code;
  }

  @Override public boolean equals(Object other) {
    // Identity first, then the type check, then both strings.
    if (this != other) {
      if (other instanceof VerifyCodeBody) {
        VerifyCodeBody other2 = (VerifyCodeBody) other;
        if (Intrinsics.areEqual(authId, other2.authId) && Intrinsics.areEqual(code, other2.code)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Returns authId hash*31 + code hash. For example, authId "a" and code "b" give 97*31 + 98 =
   * 3105.
   */
  @Override public int hashCode() {
    String authId = this.authId;
    int hashCode = (authId != null ? authId.hashCode() : 0) * 31;
    String str = code;
    return hashCode + (str != null ? str.hashCode() : 0);
  }

  @Override public String toString() {
    // The printed label is sessionId, not authId.
    StringBuilder stringBuilder = new StringBuilder("VerifyCodeBody(sessionId=");
    stringBuilder.append(authId);
    stringBuilder.append(", code=");
    stringBuilder.append(code);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
