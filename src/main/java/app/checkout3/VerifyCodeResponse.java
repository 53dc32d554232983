/*
 * Mutable Gson model of a code-verification result: user ids, server and push endpoints, an access
 * token, a device id, a campaign and a new-user flag. Equality covers all nine fields.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeResponse {

  /**
   * There is no constructor: Gson fills these fields, and any key absent from the JSON leaves its
   * field null.
   */
  @SerializedName("mavenUid") public String mavenUid;
  @SerializedName("matrixUid") public String matrixUid;
  @SerializedName("homeServer") public String homeServer;
  @SerializedName("accessToken") public String accessToken;
  @SerializedName("deviceId") public String deviceId;
  @SerializedName("matrixUrl") public String matrixUrl;
  @SerializedName("pushGateway") public String pushGateway;
  @SerializedName("campaign") public Campaign campaign;
  /**
   * This is a primitive flag, so a missing JSON key leaves it false rather than null.
   */
  @SerializedName("isNewUser") public boolean isNewUser;

  /**
   * The String and Campaign fields use null-safe equality, the boolean is compared with ==, and
   * any mismatch yields false.
   */
  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof VerifyCodeResponse) {
        VerifyCodeResponse other2 = (VerifyCodeResponse) other;
        if (Intrinsics.areEqual(mavenUid, other2.mavenUid) && Intrinsics.areEqual(matrixUid, other2.matrixUid)
            && Intrinsics.areEqual(homeServer, other2.homeServer) && Intrinsics.areEqual(accessToken, other2.accessToken)
            && Intrinsics.areEqual(deviceId, other2.deviceId) && Intrinsics.areEqual(matrixUrl, other2.matrixUrl)
            && Intrinsics.areEqual(pushGateway, other2.pushGateway) && Intrinsics.areEqual(campaign, other2.campaign)
            && isNewUser == other2.isNewUser) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Folds the eight object fields with the 31 multiplier, counting null as 0, then adds 1 for a
   * new user and 0 otherwise.
   */
  @Override public int hashCode() {
    String mavenUid = this.mavenUid;
    int hashCode = (mavenUid != null ? mavenUid.hashCode() : 0) * 31;
    String matrixUid = this.matrixUid;
    hashCode = (hashCode + (matrixUid != null ? matrixUid.hashCode() : 0)) * 31;
    String homeServer = this.homeServer;
    hashCode = (hashCode + (homeServer != null ? homeServer.hashCode() : 0)) * 31;
    String accessToken = this.accessToken;
    hashCode = (hashCode + (accessToken != null ? accessToken.hashCode() : 0)) * 31;
    String deviceId = this.deviceId;
    hashCode = (hashCode + (deviceId != null ? deviceId.hashCode() : 0)) * 31;
    String matrixUrl = this.matrixUrl;
    hashCode = (hashCode + (matrixUrl != null ? matrixUrl.hashCode() : 0)) * 31;
    String pushGateway = this.pushGateway;
    // The running value moves into i here, but the same h*31 + next-field fold continues.
    int i = (hashCode + (pushGateway != null ? pushGateway.hashCode() : 0)) * 31;
    Campaign campaign = this.campaign;
    i = (i + (campaign != null ? campaign.hashCode() : 0)) * 31;
    boolean newUser = isNewUser;
    // A true flag stays true, so the addend below is 1 exactly when isNewUser is true. For
    // example, all other fields null and isNewUser true give 1.
    if (newUser) {
      newUser = true;
    }
    return i + (newUser ? 1 : 0);
  }

  /**
   * Prints all nine fields in declaration order, accessToken among them.
   */
  @Override public String toString() {
    StringBuilder stringBuilder = new StringBuilder("VerifyCodeResponse(mavenUid=");
    stringBuilder.append(mavenUid);
    stringBuilder.append(", matrixUid=");
    stringBuilder.append(matrixUid);
    stringBuilder.append(", homeServer=");
    stringBuilder.append(homeServer);
    stringBuilder.append(", accessToken=");
    stringBuilder.append(accessToken);
    stringBuilder.append(", deviceId=");
    stringBuilder.append(deviceId);
    stringBuilder.append(", matrixUrl=");
    stringBuilder.append(matrixUrl);
    stringBuilder.append(", pushGateway=");
    stringBuilder.append(pushGateway);
    stringBuilder.append(", campaign=");
    stringBuilder.append(campaign);
    stringBuilder.append(", isNewUser=");
    stringBuilder.append(isNewUser);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
