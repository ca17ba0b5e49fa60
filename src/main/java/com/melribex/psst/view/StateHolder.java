package com.melribex.psst.view;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds values by key in a lazily created map.
 *
 */
public class StateHolder {
    public static final String RELOAD_KEY = "SHOULD_RELOAD";
    // Values stored by key
    private Map values;

    /**
     * Joins a key and a value as "key_value"
     */
    public static String formatKey(String key, String value) {
        // formatKey("a", "b") gives "a_b".
        return String.format("%s_%s", key, value);
    }

    /**
     * The map is created on first access, so this never returns null.
     */
    public Map getValues() {
        if (values == null) {
            values = new HashMap();
        }
        return values;
    }

    /**
     * Returns the value just stored, not the one it replaced.
     */
    public Object putValue(String key, Object value) {
        getValues().put(key, value);
        return value;
    }

    public Object getValue(String key) {
        return getValues().get(key);
    }

    public Object removeValue(String key) {
        return getValues().remove(key);
    }

}
