/*
 * Static map of fallback remote config values, keyed by the names FirebaseRemoteConfigProvider
 * reads. It holds Boolean, String and Integer values, which the provider converts to strings
 * before installing them.
 */
package e.a.a.a.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigDefaults {
    public static final Map<String, Object> DEFAULTS = new HashMap();

    static {
        Boolean bool = Boolean.FALSE;
        DEFAULTS.put("android_release_is_video_sharing_enabled", bool);
        DEFAULTS.put("android_release_is_file_sharing_enabled", bool);
        DEFAULTS.put("android_release_force_update_version", "");
        Map<String, Object> map = DEFAULTS;
        // "[]" is an empty JSON array, so getUpdateVersions yields an empty list until a fetched
        // value is active.
        map.put("android_release_update_versions", "[]");
        map.put("android_release_update_url", "https://updates.example/download");
        map.put("android_release_log_level", 5);
    }
}
