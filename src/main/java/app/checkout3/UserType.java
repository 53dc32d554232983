/*
 * Defines a single user type, which Gson writes to JSON as Consumer.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;

public enum UserType {

    @SerializedName("Consumer")
    CONSUMER;

    UserType() {
    }
}
