package app.structuredcontent.element.action;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What tapping an element does: open a link, navigate to a place or send a text.
 */
public abstract class Action {
    /** The label the JSON gives the action ("name"), or null. */
    public final String name;

    protected Action(String name) {
        this.name = name;
    }

    /** The action's label, else what it acts on. */
    public abstract String getDescription();

    /** The action an entry of "actions" describes, or null for an unknown "type". */
    public static Action parse(JSONObject json, JSONArray payload) throws JSONException {
        String name = json.has("name") ? json.getString("name") : null;
        switch (json.optString("type")) {
            case "link":
                return new LinkAction(name, json.getString("uri"));
            case "navigate":
                return new NavigateAction(name, json.getString("la"), json.getString("lo"));
            case "publishText":
                return new PublishTextAction(name, json.getString("text"), payload);
            default:
                return null;
        }
    }
}
