package app.structuredcontent.element;

import app.structuredcontent.element.action.Action;
import app.structuredcontent.visitor.ElementVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One element of a structured-content tree, read from its JSON object: its "type", its
 * "tooltip" (read out by accessibility services) and the actions of its "click" with their
 * "metadata". A container tells each child which of its borders (bottom, left, top, right) it
 * draws.
 */
public abstract class BubbleElement {
    public final String type;
    public final String accessibilityText;
    public final List<Action> actions;
    public final JSONArray payload;
    public boolean borderBottom;
    public boolean borderLeft;
    public boolean borderTop;
    public boolean borderRight;

    protected BubbleElement(JSONObject json) throws JSONException {
        this.type = json.getString("type");
        this.accessibilityText = json.has("tooltip") ? json.getString("tooltip") : null;
        JSONObject click = json.optJSONObject("click");
        this.payload = click != null ? click.optJSONArray("metadata") : null;
        JSONArray actionArray = click != null ? click.optJSONArray("actions") : null;
        if (actionArray == null) {
            this.actions = Collections.emptyList();
        } else {
            ArrayList<Action> parsed = new ArrayList<>(actionArray.length());
            for (int i = 0; i < actionArray.length(); i++) {
                Action action = Action.parse(actionArray.getJSONObject(i), this.payload);
                if (action != null) {
                    parsed.add(action);
                }
            }
            this.actions = parsed;
        }
    }

    public final void setBorders(boolean bottom, boolean left, boolean top, boolean right) {
        this.borderBottom = bottom;
        this.borderLeft = left;
        this.borderTop = top;
        this.borderRight = right;
    }

    /** Calls the visitor's method for this element's kind. */
    public abstract void accept(ElementVisitor visitor);

    /** What the element's actions do, for accessibility: each action's description, comma-separated. */
    public String getActionsDescription() {
        StringBuilder description = new StringBuilder();
        for (Action action : this.actions) {
            if (description.length() > 0) {
                description.append(", ");
            }
            description.append(action.getDescription());
        }
        return description.toString();
    }
}
