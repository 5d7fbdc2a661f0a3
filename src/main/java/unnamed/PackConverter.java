package unnamed;

import android.os.Bundle;

import org.json.JSONException;

/**
 * Between GCM's message data, whose values are texts, and Params: a text holding a JSON object or
 * array stands for a nested Params or JsonList.
 */
public final class PackConverter {
    private PackConverter() {
    }

    public static Params fromBundle(Bundle bundle) {
        Params params = new Params();
        // A null bundle gives an empty Params rather than null.
        if (bundle == null) {
            return params;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                // The text is trimmed so that JSON with leading whitespace is still found; a value
                // that stays text keeps its untrimmed form.
                String text = ((String) value).trim();
                try {
                    if (text.startsWith("{")) {
                        value = Params.fromJson(text);
                    } else if (text.startsWith("[")) {
                        value = JsonList.fromJson(text);
                    }
                } catch (JSONException notJson) {
                    // a text that only looks like JSON stays a text
                }
            }
            params.put(key, value);
        }
        return params;
    }

    public static Bundle toBundle(Params params) {
        Bundle bundle = new Bundle();
        if (params == null) {
            return bundle;
        }
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof Params) {
                bundle.putString(key, ((Params) value).toJsonString());
            } else if (value instanceof JsonList) {
                bundle.putString(key, ((JsonList) value).toJsonString());
            } else {
                // Every other value goes out as text, so 5 becomes "5", and fromBundle reads it
                // back as the text "5", not a number.
                bundle.putString(key, value == null ? null : String.valueOf(value));
            }
        }
        return bundle;
    }
}
