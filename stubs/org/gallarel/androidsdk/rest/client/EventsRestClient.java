package org.gallarel.androidsdk.rest.client;

/**
 * Stand-in for the chat SDK's events API client (not served): the app only hands the session's
 * instance around, so it offers no requests.
 */
public class EventsRestClient {
}
