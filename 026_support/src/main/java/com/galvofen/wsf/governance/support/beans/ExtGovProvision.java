package com.galvofen.wsf.governance.support.beans;

import java.io.Serializable;

/**
 * Whether change lists go to the external change-management system ("Y" or "N"), and the texts
 * of its approve and reject statuses.
 */
public class ExtGovProvision implements Serializable {
	private String isExternalGovernance;
	private String approveText;
	private String rejectText;

	public String getIsExternalGovernance() {
		return isExternalGovernance;
	}

	public void setIsExternalGovernance(String isExternalGovernance) {
		this.isExternalGovernance = isExternalGovernance;
	}

	public String getApproveText() {
		return approveText;
	}

	public void setApproveText(String approveText) {
		this.approveText = approveText;
	}

	public String getRejectText() {
		return rejectText;
	}

	public void setRejectText(String rejectText) {
		this.rejectText = rejectText;
	}
}
