package com.ibm.websphere.fabric.types;

import java.io.Serializable;
import java.util.Date;

/**
 * An instant in time, in milliseconds since the epoch.
 */
public class Moment implements Serializable
{
    /**
     * Serial version id
     */
    private static final long serialVersionUID = -3297462370981172745L;

    /**
     * The instant, in milliseconds since the epoch
     */
    private final long _timeInMillis;

    /**
     * @param timeInMillis  the instant, in milliseconds since the epoch
     */
    public Moment(long timeInMillis) {
        _timeInMillis = timeInMillis;
    }

    /**
     * @return the instant, in milliseconds since the epoch
     */
    public long getTimeInMillis() {
        return _timeInMillis;
    }

    public boolean equals(Object obj) {
        return (obj instanceof Moment) && ((Moment) obj)._timeInMillis == _timeInMillis;
    }

    public int hashCode() {
        return (int) (_timeInMillis ^ (_timeInMillis >>> 32));
    }

    public String toString() {
        return new Date(_timeInMillis).toString();
    }
}
