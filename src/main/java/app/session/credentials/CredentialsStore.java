package app.session.credentials;

/**
 * An interface for storing session credentials.
 */
public interface CredentialsStore {
    /**
     * Store the current credentials (overwrites previously stored credentials).
     * @param credentials The credentials to be stored.
     */
    void save(MavenCredentials credentials);

    /**
     * Clear previously saved credentials.
     */
    void clear();

    /**
     * Returns the stored credentials if exist.
     * @return The stored credentials or null if none exist.
     */
    MavenCredentials get();
}
