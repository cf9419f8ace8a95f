package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.ChangeStatus;
import com.galvofen.wsf.governance.domain.ChangeToplevelElement;

import java.util.Collection;
import java.util.List;

import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;
import org.apache.ojb.broker.query.ReportQueryByCriteria;

public class ChangeToplevelElementDAOImpl extends AbstractDAO implements IChangeToplevelElementDAO {
    
    private MasterUtil masterUtil;

    /**
     * A missing id raises the DAO's retrieval failure rather than returning null.
     */
    public ChangeToplevelElement getChangeToplevelElementForId(int changeToplevelElementId) {
        return (ChangeToplevelElement) getObjectById(ChangeToplevelElement.class, new Integer(changeToplevelElementId));
    }

    // Returns the top level elements for the given individual URIs
    // whose change submission is not committed and not rejected.
    public Collection getTopLevelElementsLocked(List individualUri) {
        
        // Subquery for excluding Rejected submissions 
        // Criteria 1: status.id = REJECTED
        Criteria subcrit = new Criteria();
        List statusId = masterUtil.getStatusId(new String[]
                { DAOConstants.STATUS_TYPE_REJECTED });
        subcrit.addIn("status.id", statusId);

        // Build the subquery report query 
        ReportQueryByCriteria subq = QueryFactory.newReportQuery(ChangeStatus.class, subcrit, true);
        subq.setAttributes(new String[] { "changeSubmission.id" });
        
        // Main query
        // Top level elements in the list whose submission is not committed
        Criteria crit = new Criteria();
        crit.addIn("individualUri", individualUri);
        // A null commit date marks a submission that is not yet committed.
        crit.addIsNull("changeSubmission.commitDate");
        // Exclude Rejected Submissions
        crit.addNotIn("changeSubmission.id", subq);
                
        Query q = QueryFactory.newQuery(ChangeToplevelElement.class, crit);
        Collection coll = getPersistenceBroker().getCollectionByQuery(q);
        return coll;
    }

    /**
     * Set the MasterUtil dependency
     * @param masterUtil The MasterUtil implementation
     */
    public void setMasterUtil(MasterUtil masterUtil) {
        this.masterUtil = masterUtil;
    }

}
