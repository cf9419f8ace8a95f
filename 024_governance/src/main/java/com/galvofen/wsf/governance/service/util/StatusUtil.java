package com.galvofen.wsf.governance.service.util;

import com.galvofen.wsf.governance.domain.StatusMaster;
import com.galvofen.wsf.governance.support.beans.Status;

/**
 * Utilities for copying changelist statuses 
 */

public final class StatusUtil {
    private StatusUtil() {}
    
	/**
	 * Copy a change list status master into a Status bean
	 */
	public static Status copyStatusMaster(StatusMaster statusMaster) {
		// Fields are copied into a new bean, so later setters on it leave the master unchanged.
		// statusMaster must be non-null.
		Status status = new Status();
		status.setType(statusMaster.getType());
		status.setSubType(statusMaster.getSubType());
		status.setLabelForType(statusMaster.getLabelForType());
		status.setDescription(statusMaster.getDescription());
		return status;
	}	
	
}
