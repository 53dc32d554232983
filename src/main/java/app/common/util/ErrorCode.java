/*
 * Error codes that tag reported errors, and ErrorReporter.taggedMessage writes a code's name
 * between its tag markers. Each SerializedName equals the constant's name, so Gson reads and
 * writes the codes by exactly these names. A renamed constant keeps its JSON form only while its
 * annotation is unchanged.
 */
package app.common.util;

import com.google.gson.annotations.SerializedName;

public enum ErrorCode {
  @SerializedName("LOGIN_GET_TOKEN_FAILURE") LOGIN_GET_TOKEN_FAILURE,
  @SerializedName("LOGIN_VALIDATION_FAILURE") LOGIN_VALIDATION_FAILURE,
  @SerializedName("PUSHER_REGISTRATION_FAILURE") PUSHER_REGISTRATION_FAILURE,
  @SerializedName("CHECKOUT_BUY_NOW_ERROR") CHECKOUT_BUY_NOW_ERROR,
  @SerializedName("CHECKOUT_SHOPPING_BAG_ERROR") CHECKOUT_SHOPPING_BAG_ERROR,
  @SerializedName("CHECKOUT_PAYMENT_ERROR") CHECKOUT_PAYMENT_ERROR,
  @SerializedName("CHECKOUT_UPDATE_EMAIL_ERROR") CHECKOUT_UPDATE_EMAIL_ERROR,
  @SerializedName("CHECKOUT_UPDATE_SHIPPING_ADDRESS_ERROR") CHECKOUT_UPDATE_SHIPPING_ADDRESS_ERROR,
  @SerializedName("ADD_TO_CART_ERROR") ADD_TO_CART_ERROR,
  @SerializedName("REMOVE_FROM_CART_ERROR") REMOVE_FROM_CART_ERROR,
  @SerializedName("SET_PRODUCT_QUANTITY_ERROR") SET_PRODUCT_QUANTITY_ERROR,
  @SerializedName("GET_CART_ITEMS") GET_CART_ITEMS
}
