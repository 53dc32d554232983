/*
 * Holds the payload of one Loggly log record, which Gson serialises using the JSON keys fixed by
 * the SerializedName annotations. The constructor first fills masked arguments with device
 * defaults and only then checks nulls, so message, deviceName, logLevel, osVersion and appVersion
 * must end up non-null, while fileAndLineNumber and logTag may stay null. equals, hashCode and
 * toString all work field by field over the seven fields, so two records built from equal values
 * behave as equal.
 */
package app.logging;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class LogglyEventJson {
    @com.google.gson.annotations.SerializedName("appVersion")
    public final String appVersion;
    @com.google.gson.annotations.SerializedName("deviceName")
    public final String deviceName;
    @com.google.gson.annotations.SerializedName("fileAndLineNumber")
    public final String fileAndLineNumber;
    @com.google.gson.annotations.SerializedName("logLevel")
    public final String logLevel;
    @com.google.gson.annotations.SerializedName("logTag")
    public final String logTag;
    @com.google.gson.annotations.SerializedName("message")
    public final String message;
    @com.google.gson.annotations.SerializedName("osVersion")
    public final String osVersion;

    // Mask bits: 0x4 default device name, 0x10 default OS version, 0x20 default app version
    public LogglyEventJson(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i) {
        // Defaults are resolved before the null checks below, so a null argument paired with its
        // mask bit still passes. Example: mask 52 (4 | 16 | 32) gives device as
        // Build.MANUFACTURER, a space and Build.MODEL, the OS version as SDK_INT in decimal, and
        // the fixed version string.
        String device = (i & 4) != 0 ? Build.MANUFACTURER + " " + Build.MODEL : str3;
        String os = (i & 16) != 0 ? String.valueOf(Build.VERSION.SDK_INT) : str5;
        String version = (i & 32) != 0 ? "0.3.25" : str6;
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(device, "deviceName");
        Intrinsics.checkNotNullParameter(str4, "logLevel");
        Intrinsics.checkNotNullParameter(os, "osVersion");
        Intrinsics.checkNotNullParameter(version, "appVersion");
        this.message = str;
        this.fileAndLineNumber = str2;
        this.deviceName = device;
        this.logLevel = str4;
        this.osVersion = os;
        this.appVersion = version;
        this.logTag = str7;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LogglyEventJson) {
                LogglyEventJson logglyEventJson = (LogglyEventJson) obj;
                // areEqual treats two nulls as equal, so records whose fileAndLineNumber or logTag
                // are both null can still match.
                return Intrinsics.areEqual(this.message, logglyEventJson.message) && Intrinsics.areEqual(this.fileAndLineNumber, logglyEventJson.fileAndLineNumber) && Intrinsics.areEqual(this.deviceName, logglyEventJson.deviceName) && Intrinsics.areEqual(this.logLevel, logglyEventJson.logLevel) && Intrinsics.areEqual(this.osVersion, logglyEventJson.osVersion) && Intrinsics.areEqual(this.appVersion, logglyEventJson.appVersion) && Intrinsics.areEqual(this.logTag, logglyEventJson.logTag);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.message;
        int i = 0;
        // Each field's hash is added, a null field counting as 0, and the running total is
        // multiplied by 31 before the next field. This covers the same seven fields as equals, so
        // equal records always give equal hashes.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.fileAndLineNumber;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.deviceName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.logLevel;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.osVersion;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.appVersion;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.logTag;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LogglyEventJson(message=");
        sb.append(this.message);
        sb.append(", tag=");
        // The value printed after "tag=" is fileAndLineNumber; logTag is printed under its own
        // label at the end.
        sb.append(this.fileAndLineNumber);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", logLevel=");
        sb.append(this.logLevel);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", logTag=");
        sb.append(this.logTag);
        sb.append(")");
        return sb.toString();
    }
}
