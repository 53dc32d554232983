/*
 * Immutable value pairing the user's typed text with an autocomplete session token.
 * PlacesPredictionSource copies both into each predictions request, so two equal queries describe
 * the same text within the same session.
 */
package places.address.prediction;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import java.util.Objects;

public final class AddressPredictionQuery {
    public final String query;
    public final AutocompleteSessionToken token;

    public AddressPredictionQuery(String query, AutocompleteSessionToken token) {
        this.query = query;
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AddressPredictionQuery) {
                AddressPredictionQuery other = (AddressPredictionQuery) o;
                if (Objects.equals(query, other.query) && Objects.equals(token, other.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Query hash times 31 plus token hash, each taken as 0 when null, so an object with both
        // fields null hashes to 0 and equal objects always get equal hashes.
        int result = (query != null ? query.hashCode() : 0) * 31;
        return result + (token != null ? token.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AddressPredictionQuery(query=" + query + ", token=" + token + ")";
    }
}
