/*
 * Declares the persistence operations for change status records: loading one by id, loading the
 * latest status by type or by submission, and saving one.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.ChangeStatus;
import com.galvofen.wsf.governance.domain.StatusMaster;

import java.util.Collection;

public interface IChangeStatusDAO {
	ChangeStatus getChangeStatusForId(int changeStatusId);
	Collection getLatestChangeStatus(String[] type);
	StatusMaster getLatestStatusBySubmissionId(int id);
	ChangeStatus getLatestStatus(int submissionId);
	void saveChangeStatus(ChangeStatus changeStatus);

}
