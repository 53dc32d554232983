/*
 * Turns a JSON object describing a structured-content element into the matching BubbleElement
 * subclass, chosen by the object's "type" string. Failure never throws to the caller: a null
 * object, an unrecognised type and a JSONException all return null, and only the JSONException is
 * logged, as a warning.
 */
package app.structuredcontent.parse;

import app.logging2.Logger;
import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.element.leaf.ButtonElement;
import app.structuredcontent.element.leaf.ImageElement;
import app.structuredcontent.element.leaf.MapElement;
import app.structuredcontent.element.leaf.TextElement;
import app.structuredcontent.element.container.CarouselElement;
import app.structuredcontent.element.container.ContainerElement;
import app.structuredcontent.element.container.QuickRepliesElement;

import org.json.JSONException;
import org.json.JSONObject;

public final class ElementParser {

    public static final BubbleElement parse(JSONObject jsonObject) {
        BubbleElement element;
        try {
            // getString throws JSONException when "type" is missing, so type is null here only
            // when jsonObject itself is null.
            String type = jsonObject != null ? jsonObject.getString("type") : null;
            if (type != null) {
                switch (type) {
                    case "carousel":
                        element = new CarouselElement(jsonObject);
                        break;
                    // Both layout directions build a ContainerElement from the same whole object.
                    case "vertical":
                    case "horizontal":
                        element = new ContainerElement(jsonObject);
                        break;
                    case "quickReplies":
                        element = new QuickRepliesElement(jsonObject);
                        break;
                    case "button":
                        element = new ButtonElement(jsonObject);
                        break;
                    case "map":
                        element = new MapElement(jsonObject);
                        break;
                    case "text":
                        element = new TextElement(jsonObject);
                        break;
                    case "image":
                        element = new ImageElement(jsonObject);
                        break;
                    // An unrecognised type yields null without any log line.
                    default:
                        element = null;
                        break;
                }
                return element;
            }
            element = null;
            return element;
        } catch (JSONException e) {
            Logger.warning("ElementParser", "parse: Error parsing json. Either missing mandatory element or incorrect json. jsonObject: " + e);
            return null;
        }
    }
}
