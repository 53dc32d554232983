package org.gallarel.androidsdk;

import android.net.Uri;

import org.gallarel.androidsdk.rest.model.login.Credentials;

/**
 * Stand-in for the chat SDK's homeserver connection settings (not served): the homeserver URL
 * and the credentials a session uses there.
 */
public class HomeServerConnectionConfig {
    private final Uri homeServerUri;
    private final Credentials credentials;

    private HomeServerConnectionConfig(Uri homeServerUri, Credentials credentials) {
        this.homeServerUri = homeServerUri;
        this.credentials = credentials;
    }

    public Uri getHomeserverUri() {
        return homeServerUri;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public static class Builder {
        private Uri homeServerUri;
        private Credentials credentials;

        public Builder withHomeServerUri(Uri homeServerUri) {
            this.homeServerUri = homeServerUri;
            return this;
        }

        public Builder withCredentials(Credentials credentials) {
            this.credentials = credentials;
            return this;
        }

        public HomeServerConnectionConfig build() {
            if (homeServerUri == null) {
                throw new IllegalArgumentException("A homeserver URI is required");
            }
            return new HomeServerConnectionConfig(homeServerUri, credentials);
        }
    }
}
