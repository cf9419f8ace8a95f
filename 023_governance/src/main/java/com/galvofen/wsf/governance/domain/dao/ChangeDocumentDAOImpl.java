/*
 * Provides data access for ChangeDocument through OJB criteria queries: by id, by document type
 * name, and the change-list document of a submission in submitted or rejected status. Saving
 * delegates to AbstractDAO.store. The submission lookup relies on masterUtil, which must be
 * injected through setMasterUtil before that method is called.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.ChangeDocument;

import java.util.List;

import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;

public class ChangeDocumentDAOImpl extends AbstractDAO implements IChangeDocumentDAO {

	private MasterUtil masterUtil;
	/* (non-Javadoc)
	 * @see com.galvofen.wsf.governance.domain.dao.IChangeDocumentDAO#getChangeDocumentForId(int)
	 */
	@Override
	public ChangeDocument getChangeDocumentForId(int changeDocumentId) {
		return (ChangeDocument) getObjectById(ChangeDocument.class, new Integer(changeDocumentId));
	}

	@Override
	public ChangeDocument getChangeDocumentByChangeSubmissionId(int changeSubmissionId) {
		Criteria crit = new Criteria();
		// The path goes from the document through its change status to the owning submission's id.
		crit.addEqualTo("changeStatus.changeSubmission.id", new Integer(changeSubmissionId));
		// This literal must match the stored document type name exactly, or no document is found.
		crit.addEqualTo("documentType.documentType", "Change List Document");

		// only documents whose status is submitted or rejected
		List statusListSubmitted = this.masterUtil.getStatusId(DAOConstants.STATUS_TYPE_SUBMITTED, false);
		List statusListRejected = this.masterUtil.getStatusId(DAOConstants.STATUS_TYPE_REJECTED, false);
		// The submitted status ids are appended to the list returned for rejected, and the
		// combined list is used as the IN set on the document's status id.
		statusListRejected.addAll(statusListSubmitted);

		crit.addIn("changeStatus.statusId", statusListRejected);
		Query q = QueryFactory.newQuery(ChangeDocument.class, crit);
		return (ChangeDocument) getPersistenceBroker().getObjectByQuery(q);
	}

	@Override
	public ChangeDocument getChangeDocumentForType(String changeDocumentType) {
		Criteria crit = new Criteria();
		// The match is an exact equality on the type name, with no pattern matching.
		crit.addEqualTo("documentType.documentType", changeDocumentType);
		Query q = QueryFactory.newQuery(ChangeDocument.class, crit);
		return (ChangeDocument) getPersistenceBroker().getObjectByQuery(q);
	}
	/* (non-Javadoc)
	 * @see com.galvofen.wsf.governance.domain.dao.IChangeDocumentDAO#saveChangeDocument(com.galvofen.wsf.governance.domain.ChangeDocument)
	 */
	@Override
	public void saveChangeDocument(ChangeDocument changeDocument) {
		store(changeDocument);
	}
	public void setMasterUtil(MasterUtil masterUtil) {
		this.masterUtil = masterUtil;
	}


}
