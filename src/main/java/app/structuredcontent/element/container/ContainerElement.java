/*
 * Parses a layout container whose direction follows its type string, and hands it to a visitor
 * with its parsed children.
 */
package app.structuredcontent.element.container;

import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.visitor.ElementVisitor;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** A "vertical" or "horizontal" layout of its "elements". */
public final class ContainerElement extends BubbleElement {
    public final boolean isVertical;
    public final List<BubbleElement> elements;

    public ContainerElement(JSONObject json) throws JSONException {
        super(json);
        // Only the exact type "vertical" sets this; any other type, null included, counts as
        // horizontal.
        this.isVertical = "vertical".equals(this.type);
        this.elements = Children.parse(json, "elements");
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visitContainer(this);
    }
}
