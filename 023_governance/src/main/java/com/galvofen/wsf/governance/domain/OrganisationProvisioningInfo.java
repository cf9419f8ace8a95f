/*
 * Holds two StatusMaster values, named approve status and reject status, and a flag named external
 * governance enabled, each with a plain getter and setter; ChangeDocument keeps a reference to one
 * instance.
 */
package com.galvofen.wsf.governance.domain;

import com.galvofen.wsf.governance.domain.base.BaseObject;

public class OrganisationProvisioningInfo extends BaseObject {
    private StatusMaster approveStatus;
    private StatusMaster rejectStatus;
    /**
     * A primitive boolean, so it is false until set.
     */
    private boolean externalGovernanceEnabled;
    
    public StatusMaster getApproveStatus() {
        return approveStatus;
    }
    public void setApproveStatus(final StatusMaster approveStatus) {
        this.approveStatus = approveStatus;
    }
    public StatusMaster getRejectStatus() {
        return rejectStatus;
    }
    public void setRejectStatus(final StatusMaster rejectStatus) {
        this.rejectStatus = rejectStatus;
    }
    public boolean isExternalGovernanceEnabled() {
        return externalGovernanceEnabled;
    }
    public void setExternalGovernanceEnabled(final boolean externalGovernanceEnabled) {
        this.externalGovernanceEnabled = externalGovernanceEnabled;
    }
}
