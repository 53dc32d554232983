package com.google.android.libraries.places.api.model;

import java.util.List;

/**
 * Stand-in for AddressComponents of the Google Places SDK (not served): the ordered parts of a
 * place's address.
 */
public final class AddressComponents {
    private final List<AddressComponent> components;

    private AddressComponents(List<AddressComponent> components) {
        this.components = components;
    }

    public static AddressComponents newInstance(List<AddressComponent> components) {
        return new AddressComponents(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
