package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.StatusMaster;

import java.util.Collection;

public interface IStatusMasterDAO {
	StatusMaster getStatusMasterForId(int statusMasterId);
	
	/** 
	 * obtain the statuses of the given type whose external flag matches
	 * @param type the status type
	 * @param external the external flag to match
	 */
	Collection getStatusMasterByTypeStatus(String type, boolean external);
	/**
	 * Like the type lookup, but also matches subType. A null subType matches only rows with no
	 * subType.
	 */
	Collection getStatusMasterByTypeSubType(String type, String subType, boolean external);

	/**
	 * Matches any of the given types and ignores the external flag.
	 */
	Collection getStatusMasterByType(String[] type);
	void saveStatus(StatusMaster status);
}
