package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Place of the Google Places SDK (not served): an address of the Places stand-in's
 * list, or the copy that fetchPlace returns, which holds only the requested fields (the others
 * are null).
 */
public final class Place {
    /** The fields a fetch can ask for. */
    public enum Field {
        ID,
        ADDRESS,
        ADDRESS_COMPONENTS
    }

    private final String id;
    private final String address;
    private final AddressComponents addressComponents;
    private final LatLng latLng;

    public Place(String id, String address, AddressComponents addressComponents, LatLng latLng) {
        this.id = id;
        this.address = address;
        this.addressComponents = addressComponents;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    /** The one-line address, also the text of its autocomplete predictions. */
    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    /** Where the place is; autocomplete measures the distance from the request's origin to it. */
    public LatLng getLatLng() {
        return latLng;
    }
}
