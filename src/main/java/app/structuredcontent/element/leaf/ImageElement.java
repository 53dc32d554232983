/*
 * Parses an image element holding the address to load, and hands it to a visitor.
 */
package app.structuredcontent.element.leaf;

import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.visitor.ElementVisitor;

import org.json.JSONException;
import org.json.JSONObject;

/** An image loaded from "url". */
public final class ImageElement extends BubbleElement {
    public final String imageUrl;

    public ImageElement(JSONObject json) throws JSONException {
        super(json);
        // getString throws JSONException when "url" is missing, failing the whole element.
        this.imageUrl = json.getString("url");
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visitImage(this);
    }
}
