package org.gallarel.androidsdk.core;

import org.gallarel.androidsdk.HomeServerConnectionConfig;

/**
 * Stand-in for the chat SDK's content manager (not served): turns the content repository's
 * mxc:// URIs into the homeserver's download and thumbnail URLs. Other URLs are returned as they
 * are. The in-memory homeserver serves these URLs through HomeServer.getContent.
 */
public class ContentManager {
    private static final String MXC_PREFIX = "mxc://";
    private final String homeServerUrl;

    public ContentManager(HomeServerConnectionConfig config) {
        String url = config.getHomeserverUri().toString();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        this.homeServerUrl = url;
    }

    public String getDownloadableUrl(String contentUrl, boolean isEncrypted) {
        if (contentUrl == null || !contentUrl.startsWith(MXC_PREFIX)) {
            return contentUrl;
        }
        return homeServerUrl + "/_matrix/media/r0/download/" + contentUrl.substring(MXC_PREFIX.length());
    }

    public String getDownloadableThumbnailUrl(String contentUrl, int width, int height, String method) {
        if (contentUrl == null || !contentUrl.startsWith(MXC_PREFIX)) {
            return contentUrl;
        }
        return homeServerUrl + "/_matrix/media/r0/thumbnail/" + contentUrl.substring(MXC_PREFIX.length())
                + "?width=" + width + "&height=" + height + "&method=" + method;
    }
}
