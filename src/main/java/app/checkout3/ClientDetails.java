/*
 * JSON payload with final fields that pairs a buyer's email, an optional shipping address, a
 * source name, line items and a conversation id. Equality covers all five fields.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClientDetails {

  @SerializedName("email") public final String email;
  /**
   * This is the only field that may be null, because the constructor does not check it.
   */
  @SerializedName("shippingAddress") public final ShippingAddress shippingAddress;
  @SerializedName("sourceName") public final String sourceName;
  @SerializedName("lineItems") public final List<ProductItem> lineItems;
  @SerializedName("conversationId") public final String conversationId;

  /**
   * Rejects a null email, sourceName, lineItems or conversationId before assigning anything.
   * lineItems is stored as given, so later changes to the caller's list show through this object.
   */
  public ClientDetails(String email, ShippingAddress shippingAddress, String sourceName,
      List<ProductItem> lineItems, String conversationId) {
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(sourceName, "sourceName");
    Intrinsics.checkNotNullParameter(lineItems, "lineItems");
    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
    this.email = email;
    this.shippingAddress = shippingAddress;
    this.sourceName = sourceName;
    this.lineItems = lineItems;
    this.conversationId = conversationId;
  }

  @Override public boolean equals(Object other) {
    // Identity short-cut first. instanceof then rejects null and any other type, and the five
    // fields are compared with null-safe equality.
    if (this != other) {
      if (other instanceof ClientDetails) {
        ClientDetails other2 = (ClientDetails) other;
        if (Intrinsics.areEqual(email, other2.email) && Intrinsics.areEqual(shippingAddress, other2.shippingAddress)
            && Intrinsics.areEqual(sourceName, other2.sourceName) && Intrinsics.areEqual(lineItems, other2.lineItems)
            && Intrinsics.areEqual(conversationId, other2.conversationId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in declaration order as h = h*31 + field hash, counting null as 0 and letting
   * int overflow wrap. For example, if the email hash is 1 and every other field hashes to 0, the
   * result is 31^4 = 923521.
   */
  @Override public int hashCode() {
    String email = this.email;
    int hashCode = (email != null ? email.hashCode() : 0) * 31;
    ShippingAddress shippingAddress = this.shippingAddress;
    hashCode = (hashCode + (shippingAddress != null ? shippingAddress.hashCode() : 0)) * 31;
    String sourceName = this.sourceName;
    hashCode = (hashCode + (sourceName != null ? sourceName.hashCode() : 0)) * 31;
    List<ProductItem> lineItems = this.lineItems;
    hashCode = (hashCode + (lineItems != null ? lineItems.hashCode() : 0)) * 31;
    String conversationId = this.conversationId;
    return hashCode + (conversationId != null ? conversationId.hashCode() : 0);
  }

  /**
   * Prints every field, including the whole line item list, in the form ClientDetails(email=...,
   * ...).
   */
  @Override public String toString() {
    StringBuilder stringBuilder = new StringBuilder("ClientDetails(email=");
    stringBuilder.append(email);
    stringBuilder.append(", shippingAddress=");
    stringBuilder.append(shippingAddress);
    stringBuilder.append(", sourceName=");
    stringBuilder.append(sourceName);
    stringBuilder.append(", lineItems=");
    stringBuilder.append(lineItems);
    stringBuilder.append(", conversationId=");
    stringBuilder.append(conversationId);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
