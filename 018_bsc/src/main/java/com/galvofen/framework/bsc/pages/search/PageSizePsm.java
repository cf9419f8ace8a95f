/*
 * Selection model offering page sizes 5 to 100, stored as strings for the base model but handed to
 * callers as Integer objects.
 */
package com.galvofen.framework.bsc.pages.search;

import org.apache.tapestry.form.StringPropertySelectionModel;

public class PageSizePsm extends StringPropertySelectionModel {

    public static final String[] DEFAULT_SIZES =
        new String[]{"5", "10", "20", "30", "50", "100"};

    public PageSizePsm() {
        super(DEFAULT_SIZES);
    }

    public Object getOption(int index) {
        return asInteger(super.getOption(index));
    }

    public Object translateValue(String value) {
        return asInteger(super.translateValue(value));
    }

    private Integer asInteger(Object obj) {
        // A string such as 20 becomes Integer 20; a non-numeric value would raise
        // NumberFormatException.
        return Integer.valueOf((String)obj);
    }


}
