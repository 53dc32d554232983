/*
 * Immutable JSON request body of six strings for registering a push key together with app,
 * profile, language and display names. Every field is required and serialised under its own name.
 * Value equality and hashing cover all six fields in order.
 */
package app.checkout3;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterPusherBody {

    /**
     * pushKey leads both equals and hashCode, so reordering fields changes the hash.
     */
    @com.google.gson.annotations.SerializedName("pushKey")
    public final String pushKey;
    @com.google.gson.annotations.SerializedName("appId")
    public final String appId;
    @com.google.gson.annotations.SerializedName("profileTag")
    public final String profileTag;
    @com.google.gson.annotations.SerializedName("lang")
    public final String lang;
    @com.google.gson.annotations.SerializedName("appDisplayName")
    public final String appDisplayName;
    @com.google.gson.annotations.SerializedName("deviceDisplayName")
    public final String deviceDisplayName;

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter with its own name before any field is assigned, so no field
     * is set until all six calls return.
     */
    public RegisterPusherBody(String pushKey, String appId, String profileTag, String lang, String appDisplayName, String deviceDisplayName) {
        Intrinsics.checkNotNullParameter(pushKey, "pushKey");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(profileTag, "profileTag");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(appDisplayName, "appDisplayName");
        Intrinsics.checkNotNullParameter(deviceDisplayName, "deviceDisplayName");
        this.pushKey = pushKey;
        this.appId = appId;
        this.profileTag = profileTag;
        this.lang = lang;
        this.appDisplayName = appDisplayName;
        this.deviceDisplayName = deviceDisplayName;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RegisterPusherBody) {
                RegisterPusherBody registerPusherBody = (RegisterPusherBody) obj;
                if (Intrinsics.areEqual(this.pushKey, registerPusherBody.pushKey) && Intrinsics.areEqual(this.appId, registerPusherBody.appId) && Intrinsics.areEqual(this.profileTag, registerPusherBody.profileTag) && Intrinsics.areEqual(this.lang, registerPusherBody.lang) && Intrinsics.areEqual(this.appDisplayName, registerPusherBody.appDisplayName) && Intrinsics.areEqual(this.deviceDisplayName, registerPusherBody.deviceDisplayName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String pushKey = this.pushKey;
        int lastHash = 0;
        // Folds in field order with factor 31, counting null as 0, and int overflow wraps. Take
        // deviceDisplayName "b" and the other five "a". 97 * 31 = 3007, + 97 = 3104, * 31 = 96224,
        // + 97 = 96321, * 31 = 2985951, + 97 = 2986048, * 31 = 92567488, + 97 = 92567585. Then *
        // 31 = 2869595135, which wraps to -1425372161, and + 98 gives -1425372063.
        int hashCode = (pushKey != null ? pushKey.hashCode() : 0) * 31;
        String appId = this.appId;
        int hashCode2 = (hashCode + (appId != null ? appId.hashCode() : 0)) * 31;
        String profileTag = this.profileTag;
        int hashCode3 = (hashCode2 + (profileTag != null ? profileTag.hashCode() : 0)) * 31;
        String lang = this.lang;
        int hashCode4 = (hashCode3 + (lang != null ? lang.hashCode() : 0)) * 31;
        String appDisplayName = this.appDisplayName;
        int hashCode5 = (hashCode4 + (appDisplayName != null ? appDisplayName.hashCode() : 0)) * 31;
        String deviceDisplayName = this.deviceDisplayName;
        // The constructor rejects null, so the null checks here never fire for objects it built.
        if (deviceDisplayName != null) {
            lastHash = deviceDisplayName.hashCode();
        }
        return hashCode5 + lastHash;
    }

    public String toString() {
        StringBuilder sb = a.z("RegisterPusherBody(pushKey=");
        sb.append(this.pushKey);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", profileTag=");
        sb.append(this.profileTag);
        sb.append(", lang=");
        sb.append(this.lang);
        sb.append(", appDisplayName=");
        sb.append(this.appDisplayName);
        sb.append(", deviceDisplayName=");
        return a.r(sb, this.deviceDisplayName, ")");
    }
}
