package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array as the push SDK passes it around: of texts and of records (Params).
 */
public class JsonList extends ArrayList<Object> {

    public JsonList() {
    }

    public JsonList(List<String> texts) {
        super(texts);
    }

    public static JsonList fromJson(String json) throws JSONException {
        return fromJson(new JSONArray(json));
    }

    /**
     * Nested JSON objects and arrays become Params and JsonLists, and JSON null becomes a null
     * element.
     */
    static JsonList fromJson(JSONArray json) {
        JsonList list = new JsonList();
        for (int i = 0; i < json.length(); i++) {
            list.add(Params.fromJsonValue(json.opt(i)));
        }
        return list;
    }

    /**
     * The reverse of fromJson: nested values become JSON again, and a null element becomes
     * JSONObject.NULL, so its slot is kept.
     */
    JSONArray toJsonArray() {
        JSONArray json = new JSONArray();
        for (Object value : this) {
            json.put(Params.toJsonValue(value));
        }
        return json;
    }

    public String toJsonString() {
        return toJsonArray().toString();
    }

    /**
     * Any element is read as text: a nested record gives its JSON text, and a null element gives
     * null.
     */
    public String getStringAt(int index) {
        Object value = get(index);
        return value == null ? null : value.toString();
    }

    public void addString(String value) {
        add(value);
    }

    public void addRecord(Params record) {
        add(record);
    }

    public void insertRecord(int index, Params record) {
        add(index, record);
    }

    /**
     * A record; ClassCastException for a text.
     */
    public Params getRecord(int index) {
        return (Params) get(index);
    }
}
