package app.structuredcontent.element.leaf;

import android.graphics.Color;

import org.json.JSONObject;

/**
 * How a text or button element is drawn, from its JSON "style": "bold", "italic", "size"
 * ("small" and "medium" are regular, "large", "xlarge"), "color", "background-color",
 * "border-color" and "border-radius". A missing or unreadable colour is null (the theme's colour
 * is used).
 */
public final class ElementStyle {
    public enum TextSize {
        REGULAR,
        LARGE,
        XLARGE
    }

    public final boolean bold;
    public final boolean italic;
    public final TextSize size;
    public final Integer textColor;
    public final Integer backgroundColor;
    public final Integer borderColor;
    public final Integer cornerRadius;

    public ElementStyle(boolean bold, boolean italic, TextSize size, Integer textColor, Integer backgroundColor,
                        Integer borderColor, Integer cornerRadius) {
        this.bold = bold;
        this.italic = italic;
        this.size = size;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.cornerRadius = cornerRadius;
    }

    /** The style an element's "style" object describes; no object gives the plain style. */
    public static ElementStyle parse(JSONObject json) {
        if (json == null) {
            return new ElementStyle(false, false, TextSize.REGULAR, null, null, null, null);
        }
        TextSize size;
        switch (json.optString("size")) {
            case "large":
                size = TextSize.LARGE;
                break;
            case "xlarge":
                size = TextSize.XLARGE;
                break;
            default:
                size = TextSize.REGULAR;
                break;
        }
        Integer cornerRadius = json.has("border-radius") ? json.optInt("border-radius") : null;
        return new ElementStyle(json.optBoolean("bold"), json.optBoolean("italic"), size, color(json, "color"),
                color(json, "background-color"), color(json, "border-color"), cornerRadius);
    }

    private static Integer color(JSONObject json, String key) {
        String value = json.optString(key, null);
        if (value == null) {
            return null;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
