/*
 * Gson target for an error body, keeping the "errors" member as a raw JsonObject for hasErrorPath
 * to search.
 */
package app.retry;

import java.util.List;

public final class ErrorResponse {
    /**
     * Gson fills this from the "errors" key and leaves it null when the key is absent;
     * mapToShopifyErrors checks for that.
     */
    @com.google.gson.annotations.SerializedName("errors")
    public com.google.gson.JsonObject errors;

    /* Follows the path segments through nested JSON objects, starting at the given index. */
    public final boolean hasErrorPath(com.google.gson.JsonObject jsonObject, List<String> path, int index) {
        // An empty path is true at index 0. Example: with errors {"a":{"b":1}} and path [a, b],
        // the method recurses into a, then returns true at b because b is the last segment, even
        // though 1 is not an object.
        if (path.size() == index || (jsonObject.has(path.get(index)) && index + 1 == path.size())) {
            return true;
        }
        // Intermediate segments must exist and hold JsonObjects, so the path [a, b, c] returns
        // false at b.
        if (!jsonObject.has(path.get(index)) || !(jsonObject.get(path.get(index)) instanceof com.google.gson.JsonObject)) {
            return false;
        }
        com.google.gson.JsonElement element = jsonObject.get(path.get(index));
        com.google.gson.JsonObject child = element.getAsJsonObject();
        return hasErrorPath(child, path, index + 1);
    }
}
