/*
 * Adapts a LinkedHashMap to a Tapestry selection model: each key is both the option's label and
 * its submitted value, and the mapped value is the option object. Option order follows the map's
 * insertion order, and translateValue turns a submitted key back into its value.
 */
package com.galvofen.wsf.spm.portal.serviceperformance;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * Create an IPropertySelectionModel for a LinkedHashMap.
 */
public class MapPropertySelectionModel implements IPropertySelectionModel {
    private final LinkedHashMap _map;

    public MapPropertySelectionModel(LinkedHashMap map) {
        _map = map;
    }

    public int getOptionCount() {
        return _map.size();
    }

    public Object getOption(int index) {
        return getValueAtIndex(index);
    }

    public String getLabel(int index) {
        // Keys must be Strings, or this cast fails.
        return (String) getKeyAtIndex(index);
    }

    public String getValue(int index) {
        return (String) getKeyAtIndex(index);
    }

    public Object translateValue(String key) {
        return _map.get(key);
    }

    private Object getKeyAtIndex(int i) {
        return getEntryAtIndex(i).getKey();
    }

    private Object getValueAtIndex(int i) {
        return getEntryAtIndex(i).getValue();
    }

    /**
     * Walks from the first entry on every call, so index i costs i+1 steps; an index at or past
     * the size throws NoSuchElementException.
     */
    private Map.Entry getEntryAtIndex(int i) {
        Iterator iter = _map.entrySet().iterator();
        while (i-- > 0) {
            iter.next();
        }
        return (Map.Entry) iter.next();
    }
}
