package com.galvofen.fabric.engine.gateway.support;

/**
 * Typed values by key. A setter called with failIfExists refuses a key that already holds a value
 * with an IllegalStateException; unset numbers and booleans read as 0 and false.
 */
public interface NameValues {

    void setObject(Object key, Object value, boolean failIfExists) throws IllegalStateException;

    Object getObject(Object key);

    void setString(Object key, String value, boolean failIfExists) throws IllegalStateException;

    String getString(Object key);

    void setBoolean(Object key, boolean value, boolean failIfExists) throws IllegalStateException;

    boolean getBoolean(Object key);

    void setInt(Object key, int value, boolean failIfExists) throws IllegalStateException;

    int getInt(Object key);

    void setLong(Object key, long value, boolean failIfExists) throws IllegalStateException;

    long getLong(Object key);

    void setDouble(Object key, double value, boolean failIfExists) throws IllegalStateException;

    double getDouble(Object key);
}
