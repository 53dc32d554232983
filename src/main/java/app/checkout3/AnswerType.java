/*
 * Gson maps each constant to and from the JSON string of the same spelling.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;

public enum AnswerType {
  @SerializedName("PRODUCT_QUESTION") PRODUCT_QUESTION,
  @SerializedName("PURCHASED_PRODUCT") PURCHASED_PRODUCT;
}
