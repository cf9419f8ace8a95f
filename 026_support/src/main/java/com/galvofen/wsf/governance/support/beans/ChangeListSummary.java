/*
 * Wraps the found summaries in one array, stored and returned by reference without a copy.
 */
package com.galvofen.wsf.governance.support.beans;

import java.io.Serializable;

/**
 * The change lists a search found.
 */
public class ChangeListSummary implements Serializable {
	/**
	 * Null until the setter is called, so readers must check it before iterating.
	 */
	private ChangeListSummaryType[] changeListSummaryType;

	public ChangeListSummaryType[] getChangeListSummaryType() {
		return changeListSummaryType;
	}

	public void setChangeListSummaryType(ChangeListSummaryType[] changeListSummaryType) {
		this.changeListSummaryType = changeListSummaryType;
	}
}
