package com.galvofen.webapp.web.model;

import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * Builds a Tapestry select model from two parallel arrays, where each value is both the option and
 * its submitted text.
 */
public class StringRecordPropertySelectionModel implements IPropertySelectionModel {

    private String[] optionValues;
    private String[] optionLabels;

    public StringRecordPropertySelectionModel(String[] optionValue, String[] optionLabel) {
        this.optionValues= optionValue;
        this.optionLabels = optionLabel;
    }


    /**
     * The count comes from the values array, so the labels array must be at least as long.
     */
    public int getOptionCount() {
        return optionValues.length;
    }

    public Object getOption(int i) {
        return optionValues[i];
    }

    public String getLabel(int i) {
        return optionLabels[i];
    }

    public String getValue(int i) {
        return optionValues[i];
    }

    /**
     * Returns the submitted text unchanged, since the values themselves are the options.
     */
    public Object translateValue(String value) {
        return value;
    }
}
