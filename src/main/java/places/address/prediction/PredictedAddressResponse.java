/*
 * Immutable value tagging a predicted address with the integer key of the autocomplete request it
 * answers, so subscribers to the store can tell which request a result belongs to. Equality needs
 * both the key and the address to match.
 */
package places.address.prediction;

import java.util.Objects;

/**
 * Wraps a {@link PredictedAddress} response pulled from the prediction source with key information for
 * correlating with the original request.
 */
public final class PredictedAddressResponse {
    public final int autocompleteRequestKey;
    public final PredictedAddress address;

    public PredictedAddressResponse(int autocompleteRequestKey, PredictedAddress address) {
        this.autocompleteRequestKey = autocompleteRequestKey;
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PredictedAddressResponse) {
                PredictedAddressResponse other = (PredictedAddressResponse) o;
                // The key compares by value; the address uses PredictedAddress.equals, which
                // checks all five parts.
                if (autocompleteRequestKey == other.autocompleteRequestKey && Objects.equals(address, other.address)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, key 2 with a null address gives 2 * 31 + 0 = 62.
        int result = autocompleteRequestKey * 31;
        return result + (address != null ? address.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PredictedAddressResponse(autocompleteRequestKey=" + autocompleteRequestKey + ", address="
                + address + ")";
    }
}
