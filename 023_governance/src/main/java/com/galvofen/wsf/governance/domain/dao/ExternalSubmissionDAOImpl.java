/*
 * Persists an ExternalSubmission by handing it straight to the store method inherited from
 * AbstractDAO.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.ExternalSubmission;

public class ExternalSubmissionDAOImpl extends AbstractDAO implements IExternalSubmissionDAO {

    public void saveExternalSubmission(ExternalSubmission externalSubmission) {
        store(externalSubmission);
    }
}
