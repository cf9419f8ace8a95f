package com.galvofen.framework.bsc.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * {@link org.apache.tapestry.form.IPropertySelectionModel IPropertySelectionModel}
 * implementation based on a ordered map. Preserves order of the known
 * selections offered by the model.
 */
public class MapPropertySelectionModel implements IPropertySelectionModel {

    /**
     * The caller's map is kept by reference, not copied, so later changes to it change the options
     * offered.
     */
    private final LinkedHashMap _map;
    
    /**
     * Constructor.
     * 
     * @param map the map of possible selections
     */
    public MapPropertySelectionModel(LinkedHashMap map) {
        _map = map;
    }
    
    /**
     * {@inheritDoc}
     */
    public int getOptionCount() {
        return _map.size();
    }

    /**
     * {@inheritDoc}
     */
    public Object getOption(int index) {
        return getValueAtIndex(index);
    }

    /**
     * {@inheritDoc}
     */
    public String getLabel(int index) {
        // Label and value are both the key, so every key must be a String or this cast fails.
        return (String) getKeyAtIndex(index);
    }

    /**
     * {@inheritDoc}
     */
    public String getValue(int index) {
        return (String) getKeyAtIndex(index);
    }

    /**
     * {@inheritDoc}
     */
    public Object translateValue(String value) {
        // Looks the submitted value up as a key; a value that is not a key gives null.
        return _map.get(value);
    }

    private Object getKeyAtIndex(int index) {
        return getEntryAtIndex(index).getKey();
    }
    
    private Object getValueAtIndex(int index) {
        return getEntryAtIndex(index).getValue();
    }
    
    /**
     * Walks from the first entry on every call, so the cost grows with the index: index 2 skips
     * two entries and returns the third.
     */
    private Map.Entry getEntryAtIndex(int index) {
        Iterator iter = _map.entrySet().iterator();
        while (index-- > 0) {
            iter.next();
        }
        return (Map.Entry) iter.next();
        
    }
    
}
