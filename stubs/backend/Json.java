/*
 * Builds Gson trees from plain Java values for the back end's responses, and reads request fields
 * leniently, so a missing or mistyped field gives null, false or an empty array. The exceptions
 * are required, which throws a Backend.Failure with a 400, and invalid, which returns a
 * Backend.Failure with a 422 body nested along the slash-separated path.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Small JSON helpers of the back end's stand-in. */
public final class Json {
    private Json() {
    }

    /** An object from name/value pairs; null values are left out, as the app's Gson leaves them out. */
    public static JsonObject object(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            JsonElement value = element(namesAndValues[i + 1]);
            if (!value.isJsonNull()) {
                object.add((String) namesAndValues[i], value);
            }
        }
        return object;
    }

    public static JsonArray array(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            array.add(element(value));
        }
        return array;
    }

    public static JsonElement element(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof String) {
            return new JsonPrimitive((String) value);
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Iterable) {
            JsonArray array = new JsonArray();
            for (Object item : (Iterable<?>) value) {
                array.add(element(item));
            }
            return array;
        }
        throw new IllegalArgumentException("Not JSON: " + value);
    }

    /** An error body with a message. */
    public static JsonObject message(String message) {
        return object("message", message);
    }

    /** The 422 body that the app's Shopify error parser reads: {"errors": {path...: [{message}]}}. */
    public static Backend.Failure invalid(String path, String message) {
        JsonObject errors = new JsonObject();
        JsonObject at = errors;
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            JsonObject next = new JsonObject();
            at.add(parts[i], next);
            at = next;
        }
        at.add(parts[parts.length - 1], array(object("message", message)));
        return new Backend.Failure(422, object("errors", errors));
    }

    public static String string(JsonObject object, String name) {
        JsonElement value = object != null ? object.get(name) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    public static Double number(JsonObject object, String name) {
        JsonElement value = object != null ? object.get(name) : null;
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() ? value.getAsDouble() : null;
    }

    public static boolean bool(JsonObject object, String name) {
        JsonElement value = object != null ? object.get(name) : null;
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    public static JsonObject obj(JsonObject object, String name) {
        JsonElement value = object != null ? object.get(name) : null;
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    public static JsonArray list(JsonObject object, String name) {
        JsonElement value = object != null ? object.get(name) : null;
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** Money as the app's strings carry it: two decimals. */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A required string of the request, or a 400. */
    public static String required(JsonObject object, String name) {
        String value = string(object, name);
        if (value == null || value.isEmpty()) {
            throw new Backend.Failure(400, message(name + " is required"));
        }
        return value;
    }
}
