/*
 * Serves a Tapestry select model from rows of the form {label, value}, where column 0 must be a
 * String and column 1 is the option. Null, the text "null" and the empty string all stand for "no
 * value" in both directions.
 */
package com.galvofen.webapp.web.model;

import org.apache.tapestry.form.IPropertySelectionModel;

public class LabelValuePropertySelectionModel implements IPropertySelectionModel {

    private Object[][] pairs;
    
    public LabelValuePropertySelectionModel(Object[][] labelValuePairs) {
        pairs = labelValuePairs;
    }
    
    public String getLabel(int i) {
        return (String)pairs[i][0];
    }

    public Object getOption(int i) {
        return pairs[i][1];
    }

    public int getOptionCount() {
        return pairs.length;
    }

    /**
     * For example, a value of Integer 5 renders as "5", while a value of "" renders as null.
     */
    public String getValue(int i) {
        final Object val = pairs[i][1];
        if (val == null)
            return null;

        if ("null".equals(val)) 
            return null;
        
        if ("".equals(val))
            return null;
        
        return val.toString();
    }

    /**
     * Returns the submitted string itself rather than the original option object, so a non-String
     * option comes back as its text form.
     */
    public Object translateValue(String s) {
        if (s == null)
            return null;
        
        if ("null".equals(s)) 
            return null;
        
        if ("".equals(s))
            return null;
        
        return s;
    }
    
}
