/*
 * Parses a text element's string and its drawing style, for a visitor to render.
 */
package app.structuredcontent.element.leaf;

import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.visitor.ElementVisitor;

import org.json.JSONException;
import org.json.JSONObject;

/** A text: "text" with its "style". */
public final class TextElement extends BubbleElement {
    public final String text;
    public final ElementStyle style;

    public TextElement(JSONObject json) throws JSONException {
        super(json);
        this.text = json.getString("text");
        // optJSONObject gives null when "style" is missing or not an object, and
        // ElementStyle.parse then returns the plain regular style without colours.
        this.style = ElementStyle.parse(json.optJSONObject("style"));
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visitText(this);
    }
}
