/*
 * Implements RemoteConfig on top of the FirebaseRemoteConfig singleton. The constructor installs
 * RemoteConfigDefaults as string defaults, so the getters fall back to those values when no
 * fetched value is active. getFetchCompletable wraps a fetch whose success activates the fetched
 * values. getUpdateVersions parses a JSON string array through Gson with
 * RemoteConfigListTypeToken.
 */
package e.a.a.a.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import e0.b.s;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseRemoteConfigProvider implements RemoteConfig {
    public final s backgroundScheduler;
    public final Gson gson;
    public final FirebaseRemoteConfig remoteConfig;
    public final long cacheExpirationSeconds;

    @Override
    public boolean isFileSharingEnabled() {
        return remoteConfig.getBoolean("android_release_is_file_sharing_enabled");
    }

    @Override
    public String getForceUpdateVersion() {
        String version = remoteConfig.getString("android_release_force_update_version");
        Intrinsics.checkNotNullExpressionValue(version, "remoteConfig.getString(KEY_FORCE_UPDATE_VERSION)");
        return version;
    }

    @Override
    public List<String> getUpdateVersions() {
        // The stored value is JSON text. Example: the default "[]" parses to an empty list, and a
        // value of ["1.2","1.3"] parses to a two-element list. Text that is not valid JSON makes
        // Gson throw.
        Object versions = gson.fromJson(remoteConfig.getString("android_release_update_versions"),
                new RemoteConfigListTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(versions, "gson.fromJson(remoteConf\u2026<List<String>>() {}.type)");
        return (List) versions;
    }

    @Override
    public e0.b.b getFetchCompletable() {
        e0.b.b completable = e0.b.b.e(new e0.b.e_2() {
            @Override
            public final void a(e0.b.c emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfigProvider.this.remoteConfig;
                long cacheExpirationSeconds = FirebaseRemoteConfigProvider.this.cacheExpirationSeconds;
                // Firebase serves cached values instead of going to the network while they are
                // younger than cacheExpirationSeconds.
                Task onSuccessTask = remoteConfig.fetch(cacheExpirationSeconds);
                OnCompleteListener<Void> onCompleteListener = new OnCompleteListener<Void>() {
                    @Override
                    public final void onComplete(Task<Void> task) {
                        Intrinsics.checkNotNullParameter(task, "it");
                        if (task.isSuccessful()) {
                            // Activate the freshly fetched values.
                            FirebaseRemoteConfig config = FirebaseRemoteConfigProvider.this.remoteConfig;
                            config.activate();
                            emitter.a();
                            return;
                        }
                        Exception exception = task.getException();
                        // The failure path passes the task's exception, or a RuntimeException with
                        // a fixed message when the task reports none.
                        emitter.b(exception == null ? new RuntimeException("Fetching remote config failed")
                                : exception);
                    }
                };
                // TaskExecutors.MAIN_THREAD makes onComplete, and so activate and the emitter
                // calls, run on the Android main thread, whatever thread started the fetch.
                onSuccessTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onCompleteListener);
            }
        }).q(backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.create { emi\u2026beOn(backgroundScheduler)");
        return completable;
    }

    @Override
    public long getLogLevel() {
        // The activated value is read first, then the default; with neither, 0 is returned.
        return remoteConfig.getLong("android_release_log_level");
    }

    @Override
    public boolean isVideoSharingEnabled() {
        return remoteConfig.getBoolean("android_release_is_video_sharing_enabled");
    }

    @Override
    public String getUpdateUrl() {
        String url = remoteConfig.getString("android_release_update_url");
        Intrinsics.checkNotNullExpressionValue(url, "remoteConfig.getString(KEY_UPDATE_URL)");
        return url;
    }

    public FirebaseRemoteConfigProvider(s backgroundScheduler, Gson gson) {
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.backgroundScheduler = backgroundScheduler;
        this.gson = gson;
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(config, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = config;
        // The value 43200 seconds is 12 hours.
        this.cacheExpirationSeconds = 43200;
        Map<String, Object> map = RemoteConfigDefaults.DEFAULTS;
        HashMap hashMap = new HashMap();
        // Each default becomes a String because the defaults map handed to setDefaultsAsync is
        // filled with strings. A byte[] is decoded with new String and the platform charset, and
        // any other value goes through toString, so Boolean.FALSE becomes "false" and 5 becomes
        // "5". A null value would throw at toString, but DEFAULTS holds none.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                hashMap.put((String) entry.getKey(), value.toString());
            }
        }
        config.setDefaultsAsync(hashMap);
    }
}
