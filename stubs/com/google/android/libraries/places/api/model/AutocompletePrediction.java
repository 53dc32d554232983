package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

import java.util.Objects;

/**
 * Stand-in for AutocompletePrediction of the Google Places SDK (not served): one registered
 * address that matched the typed text, with its straight-line distance from the request's origin
 * (null without an origin). Equal when all three values are equal, like the SDK's value type.
 */
public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final Integer distanceMeters;

    public AutocompletePrediction(String placeId, String fullText, Integer distanceMeters) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.distanceMeters = distanceMeters;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The full address text. The code passes no highlight style, so none is applied. */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(fullText);
    }

    public Integer getDistanceMeters() {
        return distanceMeters;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AutocompletePrediction)) {
            return false;
        }
        AutocompletePrediction other = (AutocompletePrediction) o;
        return Objects.equals(placeId, other.placeId) && Objects.equals(fullText, other.fullText)
                && Objects.equals(distanceMeters, other.distanceMeters);
    }

    @Override
    public int hashCode() {
        return Objects.hash(placeId, fullText, distanceMeters);
    }

    @Override
    public String toString() {
        return "AutocompletePrediction{placeId=" + placeId + ", fullText=" + fullText + ", distanceMeters="
                + distanceMeters + "}";
    }
}
