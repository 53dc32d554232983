package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the
 * members the code calls. The remote values come from the properties file that the system property
 * remoteconfig.values names (with none, a fetch gets no values and the in-app defaults stand);
 * activate promotes what was fetched; reads fall back to the in-app defaults, then to the type's
 * static default ("", false, 0), as the real getters do.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
        return Tasks.forResult(null);
    }

    /** Reads the remote values from the file that remoteconfig.values names; a file that can't be read fails the fetch. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Properties values = new Properties();
        String file = System.getProperty("remoteconfig.values");
        if (file != null) {
            try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
                values.load(reader);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        fetched.clear();
        for (String key : values.stringPropertyNames()) {
            fetched.put(key, values.getProperty(key));
        }
        return Tasks.forResult(null);
    }

    /** Makes the fetched values the active ones; true when something changed. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        String value = lookUp(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = lookUp(key);
        if (value == null) {
            return false;
        }
        switch (value.toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    public long getLong(String key) {
        String value = lookUp(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
                // Not a long: the real getter also falls through to the static default.
            }
        }
        return 0L;
    }

    private synchronized String lookUp(String key) {
        String value = activated.get(key);
        return value != null ? value : defaults.get(key);
    }
}
