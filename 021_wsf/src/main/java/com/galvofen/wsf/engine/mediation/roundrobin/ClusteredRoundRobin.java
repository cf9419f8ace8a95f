package com.galvofen.wsf.engine.mediation.roundrobin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Provides a set of items ranked by specific weights.
 * If an item has a weight, then the RoundRobin SHOULD
 * be used for all items matching that weight before it
 * reverts to any items matching a lesser weight.
 */
public final class ClusteredRoundRobin {

    private final TreeMap _clusters;

    
    /**
     * Initialize with the given comparator.
     * Any value which will indicating a unique weight can be used.
     * 
     * The ordering should be such that the most preferred
     * item comes first.
     * 
     * @param comparator the comparator
     */
    public ClusteredRoundRobin(final Comparator comparator) {
        // Clusters are iterated in comparator order, so the first key is the most preferred
        // weight. Weights the comparator treats as equal share one cluster.
        _clusters = new TreeMap(comparator);
    }

    
    /**
     * Add an item.
     * Equal items will appear more than once in the RoundRobin.
     * @param item the item
     */
    public void add(final IClusteredItem item) {
        // Adding the same item twice puts it in its cluster twice.
        Object key = item.getWeight();
        Cluster cluster = (Cluster) _clusters.get(key);
        if (null == cluster) {
            cluster = new Cluster(item.getWeight());
            _clusters.put(key, cluster);
        }
        cluster.add(item);
    }


    /**
     * Grab the item which is next up for handling.
     * 
     * @param now time in millis
     * @return the next item, or null if none is available
     */
    public IClusteredItem get(final long now) {
        // A lower-preference cluster is tried only when every item in each more preferred cluster
        // is unavailable.
        Iterator i = _clusters.values().iterator();
        while (i.hasNext()) {
            Cluster cluster = (Cluster) i.next();
            IClusteredItem item = cluster.get(now);
            if (null != item) {
                return item;
            }
        }
        return null;
    }
    

    /**
     * Returns the available items of the most preferred cluster.
     * 
     * @param now time in millis
     * @return the preferred items
     */
    public Collection getPreferredItems(final long now) {
        List preferred = new ArrayList();
        // At least one item must have been added; with no clusters, next() throws
        // NoSuchElementException. Only the top cluster is examined, so the result can be empty
        // even when lesser clusters have available items.
        Cluster cluster = (Cluster) _clusters.values().iterator().next();
        Iterator i = cluster.getAll().iterator();
        while (i.hasNext()) {
            IClusteredItem item = (IClusteredItem) i.next();
            if (item.isAvailable(now)) {
                preferred.add(item);
            }
        }
        return preferred;
    }
}
