/*
 * Exposes one shared selection model of seven duration choices, built once from parallel value and
 * label arrays.
 */
package com.galvofen.wsf.spm.portal.model;

import com.galvofen.webapp.web.model.StringRecordPropertySelectionModel;

import org.apache.tapestry.form.IPropertySelectionModel;

public final class DurationModel {
	private static final String[] DURATION_LABEL =
		{ "Today", "Yesterday", "Last Week", "Last Month", "Last Quarter", "Last Half Year", "Last Year" };
		
	/**
	 * Paired with DURATION_LABEL by index, so both arrays must keep the same length and order.
	 */
	private static final String[] DURATION_VALUE =
		{ "Today", "Last24Hours", "LastWeek", "LastMonth", "LastQuarter", "LastHalfYear", "LastYear" };
		
	private static final IPropertySelectionModel MODEL =
		new StringRecordPropertySelectionModel(DURATION_VALUE, DURATION_LABEL);
	
	/**
	 * Private, because callers use only the static model.
	 */
	private DurationModel() {}
	
	public static IPropertySelectionModel getModel() {
		return MODEL;
	}
}
