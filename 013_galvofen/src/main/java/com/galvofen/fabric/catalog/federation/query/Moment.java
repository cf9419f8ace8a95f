/*
 * Immutable pair of a catalog version and a time in milliseconds, passed to every provider's
 * perform call.
 */
package com.galvofen.fabric.catalog.federation.query;

public final class Moment {

    private final long _catalogVersion;

    private final long _timeInMillis;


    public Moment(long catalogVersion, long timeInMillis){
        _catalogVersion = catalogVersion;
        _timeInMillis = timeInMillis;
    }

    /**
     * Creates a moment that specifies now.
     */
    public Moment() {
        // Uses -1 as the catalog version together with the current clock time.
        this(-1, System.currentTimeMillis());
    }

    public long getCatalogVersion() {
        return _catalogVersion;
    }

    public long getTimeInMillis() {
        return _timeInMillis;
    }

    public String toString(){
        return "moment(cv="+_catalogVersion+", st="+_timeInMillis+")";
    }
}
