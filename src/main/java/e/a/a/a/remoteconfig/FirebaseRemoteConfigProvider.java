package e.a.a.a.remoteconfig;

import android.util.Log;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzx;
import com.google.gson.Gson;

import e.j.d.t.d;
import e.j.d.t.e_2;
import e.j.d.t.h;
import e.j.d.t.j.f;
import e.j.d.t.j.k;
import e.j.d.t.j.l;

import e0.b.s;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n.u.c.j;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads flags and strings stored under android_release_ keys, falling back to the values in
 * RemoteConfigDefaults.
 */
public final class FirebaseRemoteConfigProvider implements RemoteConfig {
    public final s backgroundScheduler;
    public final Gson gson;
    public final e_2 remoteConfig;
    public final long cacheExpirationSeconds;

    @Override
    public boolean isFileSharingEnabled() {
        return remoteConfig.a("android_release_is_file_sharing_enabled");
    }

    @Override
    public String getForceUpdateVersion() {
        String version = remoteConfig.b("android_release_force_update_version");
        j.d(version, "remoteConfig.getString(KEY_FORCE_UPDATE_VERSION)");
        return version;
    }

    @Override
    public List<String> getUpdateVersions() {
        // The stored value must be a JSON array of strings. The default "[]" gives an empty list.
        Object versions = gson.fromJson(remoteConfig.b("android_release_update_versions"),
                new RemoteConfigListTypeToken().getType());
        j.d(versions, "gson.fromJson(remoteConf\u2026<List<String>>() {}.type)");
        return (List) versions;
    }

    @Override
    public e0.b.b getFetchCompletable() {
        e0.b.b completable = e0.b.b.e(new e0.b.e_2() {
            @Override
            public final void a(e0.b.c emitter) {
                j.e(emitter, "emitter");
                e_2 remoteConfig = FirebaseRemoteConfigProvider.this.remoteConfig;
                long cacheExpirationSeconds = FirebaseRemoteConfigProvider.this.cacheExpirationSeconds;
                k fetchHandler = remoteConfig.f;
                // The developer-mode preference lowers the allowed cache age from 43200 seconds to
                // 0.
                long expiration = fetchHandler.h.a.getBoolean("is_developer_mode_enabled", false)
                        ? 0L : cacheExpirationSeconds;
                Task onSuccessTask = fetchHandler.f.b().continueWithTask(fetchHandler.c,
                        cachedTask -> k.b(fetchHandler, expiration, cachedTask)).onSuccessTask(d.a);
                OnCompleteListener<Void> onCompleteListener = new OnCompleteListener<Void>() {
                    @Override
                    public final void onComplete(Task<Void> task) {
                        j.e(task, "it");
                        if (task.isSuccessful()) {
                            // Activate the freshly fetched values.
                            e_2 config = FirebaseRemoteConfigProvider.this.remoteConfig;
                            Task<f> fetchedTask = config.c.b();
                            Task<f> activatedTask = config.d.b();
                            List tasks = Arrays.asList(new Task[]{fetchedTask, activatedTask});
                            Objects.whenAll(tasks).continueWithTask(new zzx(tasks))
                                    .continueWithTask(config.b, new e.j.d.t.c(config, fetchedTask, activatedTask));
                            // Completes as soon as activation is started, not when it finishes, so
                            // getters called straight afterwards may still return earlier values.
                            emitter.a();
                            return;
                        }
                        Exception exception = task.getException();
                        // A failed task may carry no exception, so a RuntimeException is
                        // substituted to make sure the error path always receives a throwable.
                        emitter.b(exception == null ? new RuntimeException("Fetching remote config failed")
                                : exception);
                    }
                };
                // The listener runs on the main thread.
                onSuccessTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onCompleteListener);
            }
        }).q(backgroundScheduler);
        j.d(completable, "Completable.create { emi\u2026beOn(backgroundScheduler)");
        return completable;
    }

    @Override
    public long getLogLevel() {
        l getHandler = remoteConfig.g;
        // This lookup is checked first. The second lookup is reached only when this one yields
        // null.
        Long activatedValue = l.b(getHandler.a, "android_release_log_level");
        if (activatedValue != null) {
            return activatedValue;
        }
        Long defaultValue = l.b(getHandler.b, "android_release_log_level");
        if (defaultValue != null) {
            return defaultValue;
        }
        // Neither lookup held a long, so l.d is called and 0 is returned.
        l.d("android_release_log_level", "Long");
        return 0L;
    }

    @Override
    public boolean isVideoSharingEnabled() {
        return remoteConfig.a("android_release_is_video_sharing_enabled");
    }

    @Override
    public String getUpdateUrl() {
        String url = remoteConfig.b("android_release_update_url");
        j.d(url, "remoteConfig.getString(KEY_UPDATE_URL)");
        return url;
    }

    public FirebaseRemoteConfigProvider(s backgroundScheduler, Gson gson) {
        j.e(backgroundScheduler, "backgroundScheduler");
        j.e(gson, "gson");
        this.backgroundScheduler = backgroundScheduler;
        this.gson = gson;
        e.j.d.c firebaseApp = e.j.d.c.b();
        firebaseApp.a();
        e_2 config = firebaseApp.d_4.a(h.class).c();
        j.b(config, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = config;
        // 43200 seconds is 12 hours (43200 / 3600).
        this.cacheExpirationSeconds = 43200;
        Map<String, Object> map = RemoteConfigDefaults.DEFAULTS;
        HashMap hashMap = new HashMap();
        // Defaults are passed on as strings. Byte arrays are decoded with the platform charset and
        // other values go through toString, so FALSE becomes "false" and 5 becomes "5".
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                hashMap.put((String) entry.getKey(), value.toString());
            }
        }
        f defaults;
        try {
            // Keeps the JSONException handler reachable for the builder call.
            if (false) {
                throw (JSONException) null;
            }
            f.b builder = f.b();
            builder.a = new JSONObject((Map<String, Object>) hashMap);
            defaults = builder.a();
        } catch (JSONException exception) {
            // All fields are already set at this point, so returning here leaves a working
            // provider that has no defaults registered.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception);
            Objects.forResult(null);
            return;
        }
        config.e_4.e(defaults).onSuccessTask(e.j.d.t.a.a);
    }
}
