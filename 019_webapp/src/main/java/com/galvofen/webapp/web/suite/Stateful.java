package com.galvofen.webapp.web.suite;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Named values kept for the length of a visit (the user's session); a null value removes the
 * name.
 */
public class Stateful implements Serializable {

    private final Map _values = new HashMap();

    public Object get(String key) {
        return _values.get(key);
    }

    public void put(String key, Object value) {
        if (value == null) {
            _values.remove(key);
        } else {
            _values.put(key, value);
        }
    }
}
