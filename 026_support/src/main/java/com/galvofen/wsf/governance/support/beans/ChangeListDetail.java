/*
 * Holds the three parts of one change list's detail as plain properties. The setters store the
 * arrays by reference and the getters hand back the same arrays, so nothing is copied or checked.
 */
package com.galvofen.wsf.governance.support.beans;

import java.io.Serializable;

/**
 * One change list: its summary, the summaries of its governance steps and the top level elements
 * it changes.
 */
public class ChangeListDetail implements Serializable {
	/**
	 * Null until set, like both arrays below.
	 */
	private ChangeListSummaryType publicationDetail;
	/**
	 * Nothing here keeps these step summaries in any order or consistent with publicationDetail.
	 */
	private ChangeListSummaryType[] governanceDetails;
	private ChangeListDetailType[] changeListDetails;

	public ChangeListSummaryType getPublicationDetail() {
		return publicationDetail;
	}

	public void setPublicationDetail(ChangeListSummaryType publicationDetail) {
		this.publicationDetail = publicationDetail;
	}

	public ChangeListSummaryType[] getGovernanceDetails() {
		return governanceDetails;
	}

	public void setGovernanceDetails(ChangeListSummaryType[] governanceDetails) {
		this.governanceDetails = governanceDetails;
	}

	public ChangeListDetailType[] getChangeListDetails() {
		return changeListDetails;
	}

	public void setChangeListDetails(ChangeListDetailType[] changeListDetails) {
		this.changeListDetails = changeListDetails;
	}
}
