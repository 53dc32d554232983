/*
 * Two kinds of address rows share one base: a prediction from the Places SDK and the raw text the
 * user typed. Both set placeId and fullText through the base constructor, and each defines equals
 * and hashCode on its own single field.
 */
package app.address.autocomplete;

import app.common.util.Item;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * List entry for an address row. getPayload returns placeId, and fullText holds the entry's text.
 */
public abstract class PlaceAddressItem extends Item {

    public final String fullText;
    public final String placeId;

    /**
     * The DefaultConstructorMarker parameter is ignored; subclasses pass null.
     */
    public PlaceAddressItem(final String placeId, final String fullText, final DefaultConstructorMarker marker) {
        super(placeId);
        this.placeId = placeId;
        this.fullText = fullText;
    }

    @Override
    public Object getPayload() {
        return this.placeId;
    }

    /**
     * Row for free text. Its placeId is always USER_INPUT_ADDRESS_ITEM_ID, so every user-input
     * item shares the same id and payload while equals still separates them by text.
     */
    public static final class UserInputAddressItem extends PlaceAddressItem {

        @NotNull
        public final String userInput;

        @Override
        public boolean equals(final Object other) {
            // Two items with the same userInput are equal; placeId is not compared, since it is
            // the same constant for all.
            if (this != other) {
                if (other instanceof PlaceAddressItem.UserInputAddressItem) {
                    final PlaceAddressItem.UserInputAddressItem that = (PlaceAddressItem.UserInputAddressItem) other;
                    if (Intrinsics.areEqual(this.userInput, that.userInput)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final String str = this.userInput;
            return (str != null) ? str.hashCode() : 0;
        }

        @Override
        @NotNull
        public String toString() {
            return "UserInputAddressItem(userInput=" + this.userInput + ")";
        }

        public UserInputAddressItem(final @NotNull String userInput) {
            // fullText is the user's text, so the row shows exactly what was typed.
            super("USER_INPUT_ADDRESS_ITEM_ID", userInput, null);
            this.userInput = userInput;
        }
    }

    /**
     * Row for a Places SDK AutocompletePrediction; placeId and fullText are copied from it at
     * construction.
     */
    public static final class PredictionAddressItem extends PlaceAddressItem {

        @NotNull
        public final AutocompletePrediction place;

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof PlaceAddressItem.PredictionAddressItem) {
                    final PlaceAddressItem.PredictionAddressItem that = (PlaceAddressItem.PredictionAddressItem) other;
                    // Equality delegates to AutocompletePrediction.equals, so two items match only
                    // if their predictions do.
                    if (Intrinsics.areEqual(this.place, that.place)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final AutocompletePrediction place = this.place;
            return (place != null) ? place.hashCode() : 0;
        }

        @Override
        @NotNull
        public String toString() {
            return "PredictionAddressItem(place=" + this.place + ")";
        }

        public PredictionAddressItem(final @NotNull AutocompletePrediction place) {
            // getFullText(null) applies no highlighting style, and toString flattens the
            // CharSequence to plain text.
            super(place.getPlaceId(), place.getFullText(null).toString(), null);
            this.place = place;
        }
    }
}
