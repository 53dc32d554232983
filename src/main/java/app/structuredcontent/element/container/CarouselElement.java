/*
 * Parses a carousel element from its JSON object and hands it to a visitor; the child list is read
 * through Children.parse.
 */
package app.structuredcontent.element.container;

import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.visitor.ElementVisitor;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Pages of "elements" side by side, "padding" dp apart. */
public final class CarouselElement extends BubbleElement {
    public final int itemsGap;
    public final List<BubbleElement> elements;

    public CarouselElement(JSONObject json) throws JSONException {
        super(json);
        // The JSON key "padding" fills itemsGap; a missing key gives a gap of 0.
        this.itemsGap = json.optInt("padding", 0);
        this.elements = Children.parse(json, "elements");
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visitCarousel(this);
    }
}
