package com.galvofen.framework.support.trackingmap;

import com.galvofen.wsf.support.collections.Comparisons;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A MultiMap that monitors for changes.
 */
public class TrackingMap extends MultiValueMap implements Serializable {
    private final static Log LOG = LogFactory.getLog(TrackingMap.class);
    private MultiValueMap _original = null;
    private boolean _changed = false;

    public TrackingMap() {
        super();
    }

    public TrackingMap(MultiValueMap original, MultiValueMap current) {
        super(current);
        _original = new MultiValueMap(original);
    }

    /**
     * Begins tracking - creating the baseline to compare against if not
     * already done. Calling this methods always resets the 'changed'
     * registry.
     */
    public void markIfNeeded() {
        if (_original == null) {
            _original = new MultiValueMap(this);
        }
        _changed = false;
    }

    /**
     * Ends tracking. Calling this method always resets the 'changed'
     * registry.
     */
    public void reset() {
        _original = null;
        _changed = false;
    }

    /**
     * Visits add, delete, and change events.
     *
     * @param visitor visitor to be notified of changes
     */
    public void visitChanges(ChangeVisitor visitor) {
        if (_original == null) {
            LOG.debug("Nothing to compare current version against.");
            return;
        }
        Comparisons.compareMultiMaps(_original, this, visitor);
    }

    /**
     * Returns whether changes have occurred that have been detected via the
     * mutators on this class.
     * <p/>
     * Note that only the mutators of this map trigger a change! Mutating a
     * subordinate collection (via a mutable return value) would not trigger
     * a change here.
     *
     * @return true if there were changes detected in this collection.
     */
    public boolean hasChanged() {
        return _changed;
    }

    protected void indicateChange() {
        _changed = true;
    }

}
