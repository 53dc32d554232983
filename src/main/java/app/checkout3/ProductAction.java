/*
 * Gson writes REPORT as "Report" and HIDE as "HIDE".
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;

public enum ProductAction {
    @SerializedName("Report")
    REPORT,
    @SerializedName("HIDE")
    HIDE
}
