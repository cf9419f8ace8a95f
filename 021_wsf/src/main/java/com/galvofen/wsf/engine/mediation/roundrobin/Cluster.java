package com.galvofen.wsf.engine.mediation.roundrobin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A cluster of items whose weights are equal to each other.
 *
 */
final class Cluster {

    private final Object _weight;
    private final List _items = new ArrayList();
    private int _startSearchIndex = 0;
    private long _lastSelectedTime = Long.MIN_VALUE;
    /**
     * The items list doubles as the monitor that guards the search index and the last-selected
     * time.
     */
    private final Object _lock = _items;

    Cluster(final Object weight) {
        _weight = weight;
    }

    Object getWeight() {
        return _weight;
    }

    void add(final IClusteredItem item) {
        _items.add(item);
    }

    /**
     * Retrieve the next available item in this cluster.
     * Logic goes like this:
     * <p>
     * If there is an item in the bucket whose
     * (a) is available right now, and
     * (b) has a lastUsed stamp older than the end time for last item
     * we will choose that one and return it.
     * <p>
     * In this case,
     * we will set the lastSelectedTime to the current time.
     * <p>
     * If there are no items that qualify under (a) and (b),
     * we will simply return the next available (not too busy right now)
     * item.
     * If there are no items at all which are available right now,
     * then this method will return null.
     * <p>
     * Items chosen under (a) and (b) are marked as used.
     *
     * @param now current time in millis
     * @return an item which is in search of work
     */
    IClusteredItem get(long now) {
        int size = _items.size();
        int pos;
        int backup;
        int i;

        // The start index, the scan and the update of the index and last-selected time run under
        // the lock, so two callers never pick the same item from the same start.
        synchronized (_lock) {
            pos = _startSearchIndex;
            backup = -1;
            i = 0;

            // The scan wraps once around the list from the saved start; for example, size 3 with
            // start 1 visits 1, 2, 0. With no items the loop is skipped and null is returned.
            for (; i < size; i++) {
                IClusteredItem item = (IClusteredItem) _items.get(pos);
                if (item.isAvailable(now)) {
                    // backup ends up as the last available item in scan order, not the first.
                    backup = pos;
                    if (item.isUsedBefore(_lastSelectedTime)) {
                        // The next search starts just after the chosen item; picking position 2
                        // of 3 sets the start to 0.
                        updateIndexAndTime((pos + 1) % size, now);
                        item.setLastUsed(now);
                        return item;
                    }
                }
                pos = (pos + 1) % size;
            }

            // POSSIBLY TODO:
            // we may not want to 'waste' our connector on 
            // the backup choice -- instead we should leave
            // this bucket alone since it is probably being
            // heavily.  TANSTAAFL.
            if (backup >= 0) {
                // The fallback item is not marked with setLastUsed, but the cluster's last-selected
                // time still moves to now.
                updateIndexAndTime((backup + 1) % size, now);
                return (IClusteredItem) _items.get(backup);
            }

            return null;
        }
    }

    Collection getAll() {
        return _items;
    }

    private void updateIndexAndTime(final int startIndex, final long lastTime) {
        synchronized (_lock) {
            _startSearchIndex = startIndex;
            _lastSelectedTime = lastTime;
        }
    }
}
