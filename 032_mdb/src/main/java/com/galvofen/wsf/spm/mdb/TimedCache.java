package com.galvofen.wsf.spm.mdb;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache whose entries are dropped once they are older than its time to live, so that data
 * read from the catalog is read again now and then. Safe for use by several threads.
 */
class TimedCache {

    /** Time to live of an entry: ten minutes. */
    private static final long TTL = 10 * 60 * 1000L;

    private final Map entries = new HashMap();

    /**
     * @return the value of the key, or null when there is none or it has expired
     */
    public synchronized Object get(Object key) {
        Entry entry = (Entry) entries.get(key);
        if (entry == null) {
            return null;
        }
        if (System.currentTimeMillis() - entry.created > TTL) {
            entries.remove(key);
            return null;
        }
        return entry.value;
    }

    public synchronized void insert(Object key, Object value) {
        entries.put(key, new Entry(value));
    }

    private static class Entry {
        private final Object value;
        private final long created = System.currentTimeMillis();

        Entry(Object value) {
            this.value = value;
        }
    }
}
