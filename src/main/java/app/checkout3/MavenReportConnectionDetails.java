/*
 * Immutable Gson-mapped record of the client app and the device it runs on. The seven-argument
 * constructor fills each field whose mask bit is set from a fixed string or from android.os.Build,
 * then rejects any remaining null; the no-argument form sets every bit. equals, hashCode and
 * toString cover all six fields in declaration order.
 */
package app.checkout3;

import android.os.Build;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * @property appName Name of the client app
 * @property appVersion Version name of the client app
 * @property osName Os Name
 * @property osVersion Os Version
 * @property deviceModel Device Model
 */
public final class MavenReportConnectionDetails {

    @SerializedName("appName")
    public final String appName;
    @SerializedName("appVersion")
    public final String appVersion;
    @SerializedName("osName")
    public final String osName;
    @SerializedName("osVersion")
    public final String osVersion;

    @SerializedName("deviceModel")
    public final String deviceModel;

    /**
     * Filled from Build.MANUFACTURER when mask bit 32 is set.
     */
    @SerializedName("deviceManufacturer")
    public final String deviceManufacturer;

    /**
     * 63 is 1+2+4+8+16+32, so all six defaults apply, e.g. osName "Android" and osVersion the SDK
     * level as text.
     */
    public MavenReportConnectionDetails() {
        this(null, null, null, null, null, null, 63);
    }

    /**
     * Bits map in field order: 1 appName, 2 appVersion, 4 osName, 8 osVersion, 16 deviceModel, 32
     * deviceManufacturer; higher bits are not tested. With mask 3 only appName and appVersion take
     * defaults and the other four arguments are kept as passed.
     */
    public MavenReportConnectionDetails(String appName, String appVersion, String osName, String osVersion, String deviceModel, String deviceManufacturer, int mask) {
        // Each set bit of mask replaces the matching argument with its default value.
        if ((mask & 1) != 0) {
            appName = "M4C";
        }
        if ((mask & 2) != 0) {
            appVersion = "0.3.25";
        }
        if ((mask & 4) != 0) {
            osName = "Android";
        }
        if ((mask & 8) != 0) {
            // SDK_INT is an int, so it is stored as its decimal string, e.g. 30 becomes "30".
            osVersion = String.valueOf(Build.VERSION.SDK_INT);
        }
        if ((mask & 16) != 0) {
            String model = Build.MODEL;
            // Build.MODEL is a platform field; if it is null this throws before any field is
            // assigned.
            Intrinsics.checkNotNullExpressionValue(model, "android.os.Build.MODEL");
            deviceModel = model;
        }
        if ((mask & 32) != 0) {
            String manufacturer = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(manufacturer, "android.os.Build.MANUFACTURER");
            deviceManufacturer = manufacturer;
        }
        // Defaults run first, so a null argument gets through only when its bit was set; a null
        // with its bit clear throws here and no object is built.
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(osName, "osName");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(deviceManufacturer, "deviceManufacturer");
        this.appName = appName;
        this.appVersion = appVersion;
        this.osName = osName;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise null or any other type returns false.
        if (this != obj) {
            if (obj instanceof MavenReportConnectionDetails) {
                MavenReportConnectionDetails mavenReportConnectionDetails = (MavenReportConnectionDetails) obj;
                if (Intrinsics.areEqual(this.appName, mavenReportConnectionDetails.appName) && Intrinsics.areEqual(this.appVersion, mavenReportConnectionDetails.appVersion) && Intrinsics.areEqual(this.osName, mavenReportConnectionDetails.osName) && Intrinsics.areEqual(this.osVersion, mavenReportConnectionDetails.osVersion) && Intrinsics.areEqual(this.deviceModel, mavenReportConnectionDetails.deviceModel) && Intrinsics.areEqual(this.deviceManufacturer, mavenReportConnectionDetails.deviceManufacturer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier fold: hash = ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, wrapping
        // on int overflow, with a null field counting as 0.
        String appName = this.appName;
        int i = 0;
        int appNameHash = (appName != null ? appName.hashCode() : 0) * 31;
        String appVersion = this.appVersion;
        int appVersionHash = (appNameHash + (appVersion != null ? appVersion.hashCode() : 0)) * 31;
        String osName = this.osName;
        int osNameHash = (appVersionHash + (osName != null ? osName.hashCode() : 0)) * 31;
        String osVersion = this.osVersion;
        int osVersionHash = (osNameHash + (osVersion != null ? osVersion.hashCode() : 0)) * 31;
        String deviceModel = this.deviceModel;
        int deviceModelHash = (osVersionHash + (deviceModel != null ? deviceModel.hashCode() : 0)) * 31;
        String deviceManufacturer = this.deviceManufacturer;
        if (deviceManufacturer != null) {
            i = deviceManufacturer.hashCode();
        }
        return deviceModelHash + i;
    }

    @Override
    public String toString() {
        // Labels use the Java field names in declaration order, e.g.
        // MavenReportConnectionDetails(appName=M4C, appVersion=..., deviceManufacturer=...).
        StringBuilder builder = new StringBuilder("MavenReportConnectionDetails(appName=");
        builder.append(this.appName);
        builder.append(", appVersion=");
        builder.append(this.appVersion);
        builder.append(", osName=");
        builder.append(this.osName);
        builder.append(", osVersion=");
        builder.append(this.osVersion);
        builder.append(", deviceModel=");
        builder.append(this.deviceModel);
        builder.append(", deviceManufacturer=");
        builder.append(this.deviceManufacturer);
        builder.append(")");
        return builder.toString();
    }
}
