package com.galvofen.wsf.spm.domain.dao;

import org.apache.commons.lang.ClassUtils;

/** 
 * Period based metric results
 * Settable results container object in its own class for ojb
 *
 */
public class PeriodBasedMetric {

    // The 'period' of the metric is dependent on the time
    // range selected. Examples include:
	// - hour of day (0 to 24)
	// - day of month (0 to 31)
	// - month in year (1 to 12)
	//
	private int periodIdx; 
	
	// The number of invocations for a given period
	//
	private int invocationCount;
	
	/**
	 * Return the number of invocations
	 * @return invocationCount
	 */
	public int getInvocationCount() {
		return invocationCount;
	}

	/**
	 * Set the number of invocations
	 * @param invocationCount
	 */
	public void setInvocationCount(int invocationCount) {
		this.invocationCount = invocationCount;
	}

    /**
     * Return period index based metric
     * @return periodIdx
     */
	public int getPeriodIdx() {
		// The unit of this index depends on the period the query used, so values from different
		// periods are not comparable.
		return periodIdx;
	}

	 /**
	   * Set the period index
	   * @param periodIdx
	   */
	public void setPeriodIdx(int periodIdx) {
		// No range check; any int is kept as given.
		this.periodIdx = periodIdx;
	}


	/** 
     * Debugging string
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Gives output such as "PeriodBasedMetric Idx:3,Count:12"; a subclass shows its own short
        // name.
        return ClassUtils.getShortClassName(this.getClass())
        + " Idx:" + periodIdx + ",Count:" + invocationCount;
    }
}
