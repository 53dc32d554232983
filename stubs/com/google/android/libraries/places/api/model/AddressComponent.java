package com.google.android.libraries.places.api.model;

import java.util.List;

/**
 * Stand-in for AddressComponent of the Google Places SDK (com.google.android.libraries.places:
 * places, not served): one named part of a registered address (street number, route, locality,
 * postal code, country, ...) with its types, the first one naming the part.
 */
public final class AddressComponent {
    private final String name;
    private final String shortName;
    private final List<String> types;

    /** shortName is the abbreviation (for a country its ISO code, "US"); it may equal name. */
    public AddressComponent(String name, String shortName, List<String> types) {
        this.name = name;
        this.shortName = shortName;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
