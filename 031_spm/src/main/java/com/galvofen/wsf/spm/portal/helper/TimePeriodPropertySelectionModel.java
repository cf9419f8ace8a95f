/*
 * A fixed drop-down model of six time periods, each a label paired with an Integer code. The code
 * is the option object, its string form is the submitted value, and translateValue parses a
 * submitted value back into an Integer.
 */
package com.galvofen.wsf.spm.portal.helper;

import org.apache.tapestry.form.IPropertySelectionModel;

public class TimePeriodPropertySelectionModel implements IPropertySelectionModel {

	/**
	 * Labels and values.
	 */
	private static final Object[][] PERIODS = new Object[][] {
			new Object[] { "Today", new Integer(0) },
			new Object[] { "Yesterday", new Integer(1) },
			new Object[] { "Last Week", new Integer(2) },			
			new Object[] { "Last Quarter", new Integer(4) },
			new Object[] { "Last Half Year", new Integer(6) }, 
			new Object[] { "Last Year", new Integer(5) }
		};

	public int getOptionCount() {
		return PERIODS.length;
	}

	public Object getOption(int idx) {
		return PERIODS[idx][1];
	}

	public String getLabel(int idx) {
		return (String) PERIODS[idx][0];
	}

	public String getValue(int idx) {
		return PERIODS[idx][1].toString();
	}

	public Object translateValue(String val) {
		// Parses with the Integer constructor, so a non-numeric or empty string throws
		// NumberFormatException.
		return new Integer(val);
	}

}
