package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A JSON object as the push SDK passes it around: its values are strings, numbers, booleans,
 * nested Params (objects) and JsonLists (arrays).
 */
public class Params extends HashMap<String, Object> {

    public Params() {
    }

    /**
     * The copy is shallow: nested Params and JsonLists are shared with the other map.
     */
    public Params(Map<String, Object> other) {
        super(other);
    }

    /**
     * The object a JSON text holds.
     */
    public static Params fromJson(String json) throws JSONException {
        return fromJson(new JSONObject(json));
    }

    /**
     * JSON null becomes a null value, so the key is present but getString gives null.
     */
    static Params fromJson(JSONObject json) {
        Params params = new Params();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, fromJsonValue(json.opt(key)));
        }
        return params;
    }

    static Object fromJsonValue(Object value) {
        if (value instanceof JSONObject) {
            return fromJson((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return JsonList.fromJson((JSONArray) value);
        }
        return value == JSONObject.NULL ? null : value;
    }

    static Object toJsonValue(Object value) {
        if (value instanceof Params) {
            return ((Params) value).toJson();
        }
        if (value instanceof JsonList) {
            return ((JsonList) value).toJsonArray();
        }
        return value == null ? JSONObject.NULL : value;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : entrySet()) {
            try {
                json.put(entry.getKey(), toJsonValue(entry.getValue()));
            } catch (JSONException e) {
                // JSONObject.put rejects NaN and infinite numbers; toJson declares no checked
                // exception, so that becomes IllegalArgumentException.
                throw new IllegalArgumentException("Not a JSON value: " + entry.getValue(), e);
            }
        }
        return json;
    }

    public String toJsonString() {
        return toJson().toString();
    }

    @Override
    public String toString() {
        // A Params written to a log or through String.valueOf reads as its JSON text.
        return toJsonString();
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public String getString(String key, String defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : value;
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /**
     * A number, or a text that parses as one; NumberFormatException otherwise.
     */
    public int getInt(String key) {
        Object value = get(key);
        // String.valueOf(null) is "null", so a missing key also throws NumberFormatException; a
        // double 2.9 gives 2.
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }

    public int getInt(String key, int defaultValue) {
        try {
            // An absent key gives the default, and so does a value that does not parse.
            return containsKey(key) ? getInt(key) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    /**
     * Only a number: a text value throws ClassCastException (getString reads it).
     */
    public long getLong(String key) {
        Object value = get(key);
        if (!(value instanceof Number)) {
            throw new ClassCastException(key + " does not hold a number: " + value);
        }
        return ((Number) value).longValue();
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // The text "TRUE" or "false" counts in any case; anything else, a missing key included,
        // gives the default.
        if ("true".equalsIgnoreCase(String.valueOf(value))) {
            return true;
        }
        return "false".equalsIgnoreCase(String.valueOf(value)) ? false : defaultValue;
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    /**
     * A list value; ClassCastException for a value of another kind.
     */
    public JsonList getList(String key) {
        return (JsonList) get(key);
    }

    public JsonList getList(String key, JsonList defaultValue) {
        // An absent key or a null value gives the default; a value of another kind still throws.
        JsonList value = getList(key);
        return value == null ? defaultValue : value;
    }

    public void putList(String key, JsonList value) {
        put(key, value);
    }

    /**
     * An object value; null when the key is absent or holds something else.
     */
    public Params getParams(String key) {
        return getParams(key, null);
    }

    public Params getParams(String key, Params defaultValue) {
        Object value = get(key);
        return value instanceof Params ? (Params) value : defaultValue;
    }

    public void putParams(String key, Params value) {
        put(key, value);
    }
}
