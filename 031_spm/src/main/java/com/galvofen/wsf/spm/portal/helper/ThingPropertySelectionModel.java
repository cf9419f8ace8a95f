package com.galvofen.wsf.spm.portal.helper;

import com.galvofen.wsf.client.BaseClientObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * A {@link IPropertySelectionModel} for collections of labelled things.
 * 
 */
public class ThingPropertySelectionModel implements IPropertySelectionModel {

    /**
     * With a default, index 0 holds the default string and the rest are BaseClientObjects. Without
     * one, every entry is a BaseClientObject.
     */
    private List things;
    private boolean hasDefault = false;

    /**
     * Create a new selection model with an optional default value.
     * @param def default value for the selection. The default value 
     * is rendered as-is.  It must be provided to represent a null value.
     * @param th the collection of labelled things being used.
     */
    public ThingPropertySelectionModel(String def, Collection th) {
        things = new ArrayList();
        // The default is added first so that the idx == 0 checks below hold.
        if (def != null) {
            things.add(def);
            this.hasDefault = true;
        }
        if (th != null) {
            things.addAll(th);
        }
    }

    /**
     * {@inheritDoc}
     */
    public int getOptionCount() {
        return things.size();
    }

    /**
     * {@inheritDoc}
     */
    public Object getOption(int idx) {
        if (hasDefault && idx == 0) {
            return things.get(0);
        }
        // Non-default entries must be BaseClientObject, or ClassCastException is thrown.
        return getThing(idx).getId();
    }

    /**
     * {@inheritDoc}
     */
    public String getLabel(int idx) {
        if (hasDefault && idx == 0) {
            return (String)things.get(0);
        }
        return getThing(idx).getName();
    }

    /**
     * {@inheritDoc}
     */
    public String getValue(int idx) {
        if (hasDefault && idx == 0) {
            return (String)things.get(0);
        }
        return getThing(idx).getId();
    }

    /**
     * {@inheritDoc}
     */
    public Object translateValue(String val) {
        // Submitting the default's text maps back to null. Any other value is returned as the id
        // string.
        if (hasDefault && val.equals(things.get(0))) {
            return null;
        }
        return val;
    }
    
    private BaseClientObject getThing(int idx) {
        return (BaseClientObject)things.get(idx);
    }

}
