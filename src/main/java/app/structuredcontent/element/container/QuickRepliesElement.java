/*
 * Parses a group of reply buttons from the "replies" array and the number per row, then hands
 * itself to a visitor.
 */
package app.structuredcontent.element.container;

import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.visitor.ElementVisitor;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Reply buttons ("replies"), "itemsPerRow" to a row (8 when not given). */
public final class QuickRepliesElement extends BubbleElement {
    public final List<BubbleElement> elements;
    public final int itemsPerRow;

    public QuickRepliesElement(JSONObject json) throws JSONException {
        super(json);
        this.elements = Children.parse(json, "replies");
        int perRow = json.optInt("itemsPerRow", 8);
        // Zero or negative values also fall back to 8, so a row always holds at least one: 0 gives
        // 8, while 3 stays 3.
        this.itemsPerRow = perRow > 0 ? perRow : 8;
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visitQuickReplies(this);
    }
}
