package com.galvofen.wsf.engine.mediation.roundrobin;

/**
 * An item that belongs to a round-robin.
 *
 */
public interface IClusteredItem {

    /**
     * Get the associated weight for this item.
     * @return the weight.
     */
    Object getWeight();

    /**
     * Determine whether this item is ready for
     * use.  If not available, it will be considered
     * insignificant.
     *
     * @param now time in millis
     * @return true if available now; false otherwise
     */
    boolean isAvailable(long now);

    /**
     * Determine whether this item has been used before
     * the given time.
     * @param lastTime used-by time
     * @return whether this item has been used before
     */
    boolean isUsedBefore(long lastTime);

    /**
     * Mark the last time this item was used.
     * @param now used time in millis
     */
    void setLastUsed(long now);

}
