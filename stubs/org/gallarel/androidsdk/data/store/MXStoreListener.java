package org.gallarel.androidsdk.data.store;

/**
 * Stand-in for the chat SDK's store listener (not served): tells when a store has opened.
 * Callbacks come on the main looper; each does nothing unless overridden.
 */
public class MXStoreListener {
    public void onStoreReady(String accountId) {
    }

    public void onStoreCorrupted(String accountId, String description) {
    }

    public void onStoreOOM(String accountId, String description) {
    }
}
