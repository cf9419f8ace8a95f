/*
 * Reads and stores ChangeStatus history rows, treating the row with the highest id for a
 * submission as its latest status. getLatestChangeStatus returns that maximum id for every
 * submission through a grouped report query, optionally limited to some status types.
 * getLatestStatus and getLatestStatusBySubmissionId use a MAX(id) subquery for one submission.
 * getLatestStatusBySubmissionId nests a further query to load the StatusMaster that the row refers
 * to.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.ChangeStatus;
import com.galvofen.wsf.governance.domain.StatusMaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;
import org.apache.ojb.broker.query.ReportQueryByCriteria;

public class ChangeStatusDAOImpl extends AbstractDAO implements IChangeStatusDAO {

	private static final Log LOG = LogFactory.getLog(ChangeStatusDAOImpl.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galvofen.wsf.governance.domain.dao.IChangeStatusDAO#getChangeStatusForId(int)
	 */
	@Override
	public ChangeStatus getChangeStatusForId(int changeStatusId) {
		return (ChangeStatus) getObjectById(ChangeStatus.class, new Integer(changeStatusId));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galvofen.wsf.governance.domain.dao.IChangeStatusDAO#getLatestChangeStatus(java.lang.String[])
	 */
	@Override
	public Collection getLatestChangeStatus(String[] status) {
		Criteria crit = new Criteria();
		// A null array applies no filter, so all status types are considered.
		if (status != null) {
			crit.addIn("status.type", Arrays.asList(status));
		}
		// highest change status id per submission
		ReportQueryByCriteria q = QueryFactory.newReportQuery(ChangeStatus.class, crit);
		// The filter is applied before grouping, so the maximum is taken only among matching rows.
		// For example, if submission 7 has rows 10 (submitted) and 15 (rejected) and the filter is
		// {submitted}, the result for 7 is 10, not 15.
		q.setAttributes(new String[]{"max(id)"});
		q.addGroupBy("changeSubmission.id");

		Iterator it = getPersistenceBroker().getReportQueryIteratorByQuery(q);
		return collectIds(it);
	}

	/**
	 * Each report row is an Object[] whose first and only column is the max id. The ids are
	 * returned in the order the iterator yields them.
	 */
	private Collection collectIds(Iterator it){
		List arr = new ArrayList();
		while(it.hasNext()){
			Object[] item = (Object[]) it.next();
			arr.add(item[0]);
		}
		return arr;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galvofen.wsf.governance.domain.dao.IChangeStatusDAO#getLatestStatusBySubmissionId(int)
	 */
	@Override
	public StatusMaster getLatestStatusBySubmissionId(int submissionId) {
		Criteria subcrit = new Criteria();
		subcrit.addEqualTo("changeSubmission.id", new Integer(submissionId));
		ReportQueryByCriteria subq = QueryFactory.newReportQuery(ChangeStatus.class, subcrit);
		// The subquery yields the single highest ChangeStatus id for the submission.
		subq.setAttributes(new String[]{"MAX(id)"});

		// status of the latest change status of the submission
		Criteria crit = new Criteria();
		crit.addIn("id", subq);
		ReportQueryByCriteria q = QueryFactory.newReportQuery(ChangeStatus.class, crit);
		// Selects the status column of that latest row, which the outer query uses as a
		// StatusMaster id.
		q.setAttributes(new String[]{"status"});

		Criteria outcrit = new Criteria();
		// StatusMaster is matched by that id, so a submission with no status rows leaves nothing
		// to match.
		outcrit.addIn("id", q);

		Query outq = QueryFactory.newQuery(StatusMaster.class, outcrit);

		return (StatusMaster) getPersistenceBroker().getObjectByQuery(outq);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galvofen.wsf.governance.domain.dao.IChangeStatusDAO#getLatestStatus(int)
	 */
	@Override
	public ChangeStatus getLatestStatus(int submissionId) {
		Criteria subcrit = new Criteria();
		subcrit.addEqualTo("changeSubmission.id", new Integer(submissionId));
		ReportQueryByCriteria subq = QueryFactory.newReportQuery(ChangeStatus.class, subcrit);
		subq.setAttributes(new String[]{"MAX(id)"});

		Criteria crit = new Criteria();
		crit.addIn("id", subq);
		// Returns the full latest ChangeStatus row rather than only its StatusMaster.
		Query q = QueryFactory.newQuery(ChangeStatus.class, crit);
		return (ChangeStatus) getPersistenceBroker().getObjectByQuery(q);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galvofen.wsf.governance.domain.dao.IChangeStatusDAO#saveChangeStatus(com.galvofen.wsf.governance.domain.ChangeStatus)
	 */
	@Override
	public void saveChangeStatus(ChangeStatus changeStatus) {
		// Insert versus update is left to AbstractDAO.store, and the BaseObject hooks stamp the
		// dates during it.
		store(changeStatus);
	}
}
