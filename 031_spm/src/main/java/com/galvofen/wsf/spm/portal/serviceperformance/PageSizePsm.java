/*
 * Offers six fixed page sizes as strings but hands the bound property Integers, both for listed
 * options and for submitted values.
 */
package com.galvofen.wsf.spm.portal.serviceperformance;

import org.apache.tapestry.form.StringPropertySelectionModel;

/**
 * @see org.apache.tapestry.form.IPropertySelectionModel
 */
public class PageSizePsm extends StringPropertySelectionModel {
    public static final String[] DEFAULT_SIZES = new String[]{"5", "10", "20", "30", "50", "100"};

    public PageSizePsm() {
        super(DEFAULT_SIZES);
    }

    public Object getOption(int i) {
		return asInteger(super.getOption(i));
    }

    public Object translateValue(String s) {
        return asInteger(super.translateValue(s));
    }

	private Integer asInteger(Object obj) {
		// A non-numeric string throws NumberFormatException.
		Integer ret = Integer.valueOf((String)obj);
		return ret;
	}
}
