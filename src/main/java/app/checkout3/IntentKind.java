/*
 * Gson reads and writes INTENT_SEARCH and PRODUCT_QUESTION as IntentSearch and ProductQuestion.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;

public enum IntentKind {
  @SerializedName("IntentSearch") INTENT_SEARCH,
  @SerializedName("ProductQuestion") PRODUCT_QUESTION;
}
