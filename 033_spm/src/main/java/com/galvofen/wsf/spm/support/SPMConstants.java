/*
 * String keys for reporting periods, time granularities and three category names, plus an "N/A"
 * value. All are public static final constants.
 */
package com.galvofen.wsf.spm.support;

public class SPMConstants {

	/**
	 * Six relative periods running from the last 24 hours to the last year, plus RANGE.
	 */
	public static final String LAST_24_HOURS = "Last24Hours"; //$NON-NLS-1$
	public static final String LAST_WEEK = "LastWeek";  //$NON-NLS-1$
	public static final String LAST_MONTH = "LastMonth";  //$NON-NLS-1$
	public static final String LAST_QUARTER = "LastQuarter";  //$NON-NLS-1$
	public static final String LAST_HALF_YEAR = "LastHalfYear";  //$NON-NLS-1$
	public static final String LAST_YEAR = "LastYear";  //$NON-NLS-1$
	public static final String RANGE = "Range";  //$NON-NLS-1$

	/**
	 * Granularities in increasing size, from hourly to yearly.
	 */
	public static final String HOURLY = "Hourly";  //$NON-NLS-1$
	public static final String DAILY = "Daily";  //$NON-NLS-1$
	public static final String WEEKLY = "Weekly";  //$NON-NLS-1$
	public static final String MONTHLY = "Monthly";  //$NON-NLS-1$
	public static final String YEARLY = "Yearly";  //$NON-NLS-1$

	public static final String PROCESS = "Process";  //$NON-NLS-1$
	public static final String OPTIMIZATION = "Optimization";  //$NON-NLS-1$
	public static final String VISIBILITY = "Visibility";  //$NON-NLS-1$

    public static final String NOT_AVAILABLE = "N/A";  //$NON-NLS-1$

}
