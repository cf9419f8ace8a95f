/*
 * Provides a thread-safe NameValues store on top of ConcurrentHashMap. Every typed setter boxes
 * its value and goes through internalPut, which either overwrites the entry or, when failIfExists
 * is set, refuses a second value for the key. The numeric and boolean getters return false or 0
 * for an absent key and parse the toString form of values stored under another type.
 */
package com.galvofen.fabric.engine.gateway.support;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentNameValues extends ConcurrentHashMap implements NameValues {
    public void setObject(Object key, Object value, boolean failIfExists) throws IllegalStateException {
        internalPut(key, value, failIfExists);
    }

    public Object getObject(Object key) {
        return get(key);
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so a null value here throws
     * NullPointerException.
     */
    public void setString(Object key, String value, boolean failIfExists) throws IllegalStateException {
        internalPut(key, value, failIfExists);
    }

    /**
     * A non-String value under this key throws ClassCastException instead of being converted.
     */
    public String getString(Object key) {
        return (String) this.get(key);
    }

    public void setBoolean(Object key, boolean value, boolean failIfExists) throws IllegalStateException {
        internalPut(key, value ? Boolean.TRUE : Boolean.FALSE, failIfExists);
    }

    public boolean getBoolean(Object key) {
        Object val = getObject(key);
        if (val == null) {
            return false;
        } else if (val instanceof Boolean) {
            return ((Boolean) val).booleanValue();
        } else {
            // A stored String "TRUE" gives true, because Boolean.valueOf ignores case, while "yes"
            // or "1" gives false.
            return Boolean.valueOf(val.toString()).booleanValue();
        }
    }

    public void setInt(Object key, int value, boolean failIfExists) throws IllegalStateException {
        internalPut(key, new Integer(value), failIfExists);
    }

    public int getInt(Object key) {
        Object val = get(key);
        if (val == null) {
            return 0;
        } else if (val instanceof Integer) {
            return ((Integer) val).intValue();
        } else {
            // A stored Long 5 converts through "5" to 5, while a text like "abc" or a value beyond
            // the int range throws NumberFormatException.
            return Integer.valueOf(val.toString()).intValue();
        }
    }

    public void setLong(Object key, long value, boolean failIfExists) throws IllegalStateException {
        internalPut(key, new Long(value), failIfExists);
    }

    public long getLong(Object key) {
        Object val = get(key);
        if (val == null) {
            return 0;
        } else if (val instanceof Long) {
            return ((Long) val).longValue();
        } else {
            // A stored Integer 7 converts through "7" to 7L.
            return Long.valueOf(val.toString()).longValue();
        }
    }

    public void setDouble(Object key, double value, boolean failIfExists) throws IllegalStateException {
        internalPut(key, new Double(value), failIfExists);
    }

    public double getDouble(Object key) {
        Object val = getObject(key);
        if (val == null) {
            return 0;
        } else if (val instanceof Double) {
            return ((Double) val).doubleValue();
        } else {
            // A stored Integer 3 converts through "3" to 3.0.
            return Double.valueOf(val.toString()).doubleValue();
        }
    }

    private void internalPut(Object key, Object value, boolean failIfExists) throws IllegalStateException {
        // putIfAbsent is atomic, so when concurrent callers set the same key with failIfExists,
        // exactly one succeeds and the rest throw, leaving the winner's value in place. Without
        // the flag, put replaces the old value silently.
        Object previous = failIfExists ? this.putIfAbsent(key, value) : this.put(key, value);
        if (failIfExists && previous != null) {
            throwAlreadyExists(key, value, previous);
        }
    }

    /**
     * For example, key "k" holding 1 and set to 2 gives the message "Cannot set k to 2; it already
     * has 1".
     */
    private void throwAlreadyExists(Object key, Object value, Object previous) {
        StringBuffer sb = new StringBuffer();
        sb.append("Cannot set ").append(key);
        sb.append(" to ").append(value);
        sb.append("; it already has ").append(previous);
        throw new IllegalStateException(sb.toString());
    }
}
