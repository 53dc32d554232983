/*
 * Parses a map element with the coordinates of its marker, and hands it to a visitor.
 */
package app.structuredcontent.element.leaf;

import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.visitor.ElementVisitor;

import org.json.JSONException;
import org.json.JSONObject;

/** A map with a marker at latitude "la" and longitude "lo". */
public final class MapElement extends BubbleElement {
    public final double latitude;
    public final double longitude;

    public MapElement(JSONObject json) throws JSONException {
        super(json);
        // getDouble throws when a key is missing or cannot be read as a number, so both "la" and
        // "lo" are required.
        this.latitude = json.getDouble("la");
        this.longitude = json.getDouble("lo");
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visitMap(this);
    }
}
