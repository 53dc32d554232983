package e.a.a.a.remoteconfig;

import java.util.List;

/**
 * Source of remote config properties and flags.
 */
public interface RemoteConfig {
    /**
     * Fetch remote config values from Firebase.
     *
     * @return Completable which completes when the fetch succeeded and fails with the fetch error otherwise.
     */
    e0.b.b getFetchCompletable();

    /**
     * @return the force update version name.
     */
    String getForceUpdateVersion();

    /**
     * @return the update versions.
     */
    List<String> getUpdateVersions();

    /**
     * @return the update url.
     */
    String getUpdateUrl();

    /**
     * @return true if video sharing is enabled, false otherwise.
     */
    boolean isVideoSharingEnabled();

    /**
     * The Firebase implementation reads this flag with a default of false.
     */
    boolean isFileSharingEnabled();

    /**
     * The Firebase implementation returns 0 when neither of its two lookups holds a value.
     */
    long getLogLevel();
}
