/*
 * Turns a JSON array of child objects into element objects for the container classes, keeping
 * their order.
 */
package app.structuredcontent.element.container;

import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.parse.ElementParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads a container's children; a child of an unknown type is left out. */
final class Children {
    private Children() {
    }

    static List<BubbleElement> parse(JSONObject json, String key) throws JSONException {
        // getJSONArray throws JSONException when the key is missing or not an array, so a
        // container without its child list fails as a whole.
        JSONArray array = json.getJSONArray(key);
        ArrayList<BubbleElement> children = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            BubbleElement child = ElementParser.parse(array.getJSONObject(i));
            // A null from ElementParser is dropped, so the list can be shorter than the array:
            // three children with one unknown type give two.
            if (child != null) {
                children.add(child);
            }
        }
        return children;
    }
}
