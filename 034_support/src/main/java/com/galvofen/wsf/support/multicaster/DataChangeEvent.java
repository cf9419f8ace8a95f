package com.galvofen.wsf.support.multicaster;

/**
 * The event that a {@link DataChangeEventMulticaster} sends: an object of the
 * named object class changed.
 */
public class DataChangeEvent {
    private final String _objectClass;
    private final Object _object;

    public DataChangeEvent(String objectClass, Object object) {
        _objectClass = objectClass;
        _object = object;
    }

    /**
     * @return the object class of the changed data, which is the event's stereotype
     */
    public String getObjectClass() {
        return _objectClass;
    }

    /**
     * @return the changed data
     */
    public Object getObject() {
        return _object;
    }
}
