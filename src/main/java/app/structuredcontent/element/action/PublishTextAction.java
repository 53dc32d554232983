package app.structuredcontent.element.action;

import org.json.JSONArray;

/** Sends a text to the conversation, as if the user had typed it; payload is the click's metadata. */
public final class PublishTextAction extends Action {
    public final String text;
    public final JSONArray payload;

    public PublishTextAction(String name, String text, JSONArray payload) {
        super(name);
        this.text = text;
        this.payload = payload;
    }

    @Override
    public String getDescription() {
        return name != null ? name : text;
    }
}
