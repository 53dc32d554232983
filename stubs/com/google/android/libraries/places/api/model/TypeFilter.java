package com.google.android.libraries.places.api.model;

/**
 * Stand-in for TypeFilter of the Google Places SDK (not served). The local place source holds
 * street addresses only, so ADDRESS, the one filter the code asks for, matches every place.
 */
public enum TypeFilter {
    ADDRESS
}
