/*
 * Stand-in for the application server's user work area (java:comp/websphere/UserWorkArea):
 * nested work areas of the current thread, each seeing the properties of those around it. The
 * members the program calls; standin.naming's java: context answers the lookup.
 */
package com.ibm.websphere.workarea;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class UserWorkArea {

    private static final UserWorkArea INSTANCE = new UserWorkArea();

    private final ThreadLocal<LinkedList<Area>> _areas = new ThreadLocal<LinkedList<Area>>() {
        protected LinkedList<Area> initialValue() {
            return new LinkedList<Area>();
        }
    };

    /**
     * @return the work area service of the server
     */
    public static UserWorkArea getInstance() {
        return INSTANCE;
    }

    /**
     * Begins a work area nested in the current one.
     */
    public void begin(String name) {
        _areas.get().addFirst(new Area(name));
    }

    /**
     * Ends the innermost work area.
     */
    public void complete() throws NoWorkArea, NotOriginator {
        if (_areas.get().isEmpty()) {
            throw new NoWorkArea();
        }
        _areas.get().removeFirst();
    }

    /**
     * @return the value of the innermost work area that sets the key, or null
     */
    public Serializable get(String key) {
        for (Area area : _areas.get()) {
            if (area._values.containsKey(key)) {
                return area._values.get(key);
            }
        }
        return null;
    }

    public void set(String key, Serializable value) throws NoWorkArea, NotOriginator, PropertyReadOnly {
        if (_areas.get().isEmpty()) {
            throw new NoWorkArea();
        }
        _areas.get().getFirst()._values.put(key, value);
    }

    /**
     * @return the name of the innermost work area, or null
     */
    public String getName() {
        return _areas.get().isEmpty() ? null : _areas.get().getFirst()._name;
    }

    private static final class Area {
        private final String _name;
        private final Map<String, Serializable> _values = new HashMap<String, Serializable>();

        Area(String name) {
            _name = name;
        }
    }
}
