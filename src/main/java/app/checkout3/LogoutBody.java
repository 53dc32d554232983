/*
 * A request body, mapped by Gson, for MavenService.logout. It pairs an app id with the push key to
 * unregister.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutBody {

    @SerializedName("appId")
    public final String appId;

    @SerializedName("pushKey")
    public final String pushKey;

    /**
     * The int mask lets callers leave out appId. With defaults = 1 the appId argument is ignored
     * and the built-in id is used; with defaults = 0 the given appId is kept.
     */
    public LogoutBody(String appId, String pushToken, int defaults) {
        // Bit 0 of defaults selects the default app id; otherwise the appId argument is used.
        String resolvedAppId;
        if ((defaults & 1) != 0) {
            resolvedAppId = "com.example.app.android";
        } else {
            resolvedAppId = appId;
        }
        // The null check runs on the resolved id. With bit 0 clear a null appId throws here, but
        // with bit 0 set a null appId argument is accepted.
        Intrinsics.checkNotNullParameter(resolvedAppId, "appId");
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        this.appId = resolvedAppId;
        this.pushKey = pushToken;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LogoutBody) {
                LogoutBody logoutBody = (LogoutBody) obj;
                if (Intrinsics.areEqual(this.appId, logoutBody.appId) && Intrinsics.areEqual(this.pushKey, logoutBody.pushKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String appId = this.appId;
        int i = 0;
        int appIdHash = (appId != null ? appId.hashCode() : 0) * 31;
        String pushKey = this.pushKey;
        if (pushKey != null) {
            i = pushKey.hashCode();
        }
        return appIdHash + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LogoutBody(appId=");
        sb.append(this.appId);
        // pushKey prints under the label pushToken, the constructor parameter's name, not under
        // the JSON key pushKey.
        sb.append(", pushToken=");
        sb.append(this.pushKey);
        sb.append(")");
        return sb.toString();
    }
}
