/*
 * Declares a single operation that persists an ExternalSubmission.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.ExternalSubmission;

public interface IExternalSubmissionDAO {

	public void saveExternalSubmission(ExternalSubmission affectedObject);

}
