/*
 * Parses a button's title and style and works out from its action list whether it is drawn as a
 * link; a visitor then handles it.
 */
package app.structuredcontent.element.leaf;

import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.element.action.Action;
import app.structuredcontent.element.action.LinkAction;
import app.structuredcontent.visitor.ElementVisitor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A button: "title" with its "style". A button whose actions all open links is drawn as a link.
 */
public final class ButtonElement extends BubbleElement {
    public final String title;
    public final ElementStyle style;
    public final boolean isLink;

    public ButtonElement(JSONObject json) throws JSONException {
        super(json);
        // getString throws when "title" is missing, so a button without a title fails to parse.
        this.title = json.getString("title");
        this.style = ElementStyle.parse(json.optJSONObject("style"));
        // Starts true only when there is at least one action, so a button without actions is never
        // a link; the loop clears it at the first action that is not a LinkAction.
        boolean onlyLinks = !this.actions.isEmpty();
        for (Action action : this.actions) {
            if (!(action instanceof LinkAction)) {
                onlyLinks = false;
                break;
            }
        }
        this.isLink = onlyLinks;
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visitButton(this);
    }
}
