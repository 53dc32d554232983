package com.google.android.libraries.places.api.model;

import java.util.UUID;

/**
 * Stand-in for AutocompleteSessionToken of the Google Places SDK (not served): a random token
 * that groups the requests of one autocomplete session.
 */
public final class AutocompleteSessionToken {
    private final UUID uuid;

    private AutocompleteSessionToken(UUID uuid) {
        this.uuid = uuid;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID());
    }

    @Override
    public String toString() {
        return uuid.toString();
    }
}
