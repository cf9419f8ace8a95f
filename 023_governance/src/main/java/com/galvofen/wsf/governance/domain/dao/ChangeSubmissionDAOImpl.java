/*
 * Reads and stores change submissions through the persistence broker inherited from AbstractDAO,
 * and builds the transaction-history and publication-search views over them. The history query
 * keeps each submission's newest status with a max-id subquery, then filters, groups and pages the
 * rows. It then fills in each row through the injected document and status DAOs, and reloads the
 * submission to flag locked top-level elements or a failed catalog publish. The three
 * collaborators arrive through setters and must be set before the history or publish-failure
 * methods run, or those calls hit a null field.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument;
import com.galvofen.wsf.changelist.schema.ApplyChangeListResultType;
import com.galvofen.wsf.governance.domain.ChangeDocument;
import com.galvofen.wsf.governance.domain.ChangeStatus;
import com.galvofen.wsf.governance.domain.ChangeSubmission;
import com.galvofen.wsf.governance.domain.ChangeToplevelElement;
import com.galvofen.wsf.governance.domain.dto.TransactionHistoryDTO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;
import org.apache.ojb.broker.query.ReportQueryByCriteria;
import org.apache.xmlbeans.XmlException;
import org.springframework.orm.ObjectRetrievalFailureException;

public class ChangeSubmissionDAOImpl extends AbstractDAO implements IChangeSubmissionDAO {

    private static final Log LOG = LogFactory.getLog(ChangeSubmissionDAOImpl.class);

    /**
     * Supplies the newest status of a submission for the catalog publish-failure check.
     */
    private IChangeStatusDAO changeStatusDAO;
    /**
     * Looked up once per history row to find the downloadable change document.
     */
    private IChangeDocumentDAO changeDocumentDAO;
    /**
     * Turns the status names in the query criteria into the status ids that the history query
     * filters on.
     */
    private MasterUtil masterUtil;

    public ChangeSubmission getChangeSubmissionForId(int changeSubmissionId) {
        ChangeSubmission changeSubmission = null;

        try {
            // The catch below shows that a failed lookup arrives as
            // ObjectRetrievalFailureException rather than as a null return.
            changeSubmission = (ChangeSubmission) getObjectById(ChangeSubmission.class, new Integer(changeSubmissionId));
        } catch (ObjectRetrievalFailureException orfe) {
            // The ids 666 and -999999999 yield null instead of an exception.
            if ((changeSubmissionId == -999999999) || (changeSubmissionId == 666)) {
                return null;
            } else {
                // Any other id rethrows, so callers get an exception, not null, for an unknown
                // submission.
                throw orfe;
            }
        }
        return changeSubmission;
    }

    public ChangeSubmission getChangeSubmissionByChangeListSeq(int changeListSeq) {
        // The change list sequence is used directly as the primary key, so this behaves exactly
        // like getChangeSubmissionForId, including its exception for unknown ids.
        ChangeSubmission changeSubmission = getChangeSubmissionForId(changeListSeq);
        return changeSubmission;
    }

    public ChangeSubmission getChangeSubmissionByClientId(String clientRequestId) {
        ChangeSubmission chg = null;
        Criteria crit = new Criteria();
        // Matches on the requestId attribute, and only a single object comes back even if several
        // rows match.
        crit.addEqualTo("requestId", clientRequestId);
        Query q = QueryFactory.newQuery(ChangeSubmission.class, crit);
        chg = (ChangeSubmission) getPersistenceBroker().getObjectByQuery(q);
        return chg;
    }

    public ChangeSubmission getChangeSubmissionStatusByDate(int changeSubmissionId) {
        // Returns the submission loaded by primary key, the same as getChangeSubmissionForId; no
        // date takes part in the lookup.
        ChangeSubmission changeSubmission = getChangeSubmissionForId(changeSubmissionId);
        return changeSubmission;
    }

    public void saveChangeSubmission(ChangeSubmission changeSubmisson) {
        // Hands the object to the inherited store method with no checks of its own.
        store(changeSubmisson);
    }

    public TransactionHistoryDTO[] getChangeListTransactionHistory(QueryCriteria criteria) {
        TransactionHistoryDTO[] transactionHistoryDTO = null;
        List transactionList = new ArrayList();

        Criteria subcrit = new Criteria();
        // This is a correlated subquery: for each outer ChangeSubmission it selects the highest
        // ChangeStatus id with that submission id, so the IN filter below keeps only the newest
        // status row.
        subcrit.addEqualToField("changeSubmissionId", "parentQuery.id");
        ReportQueryByCriteria subq = QueryFactory.newReportQuery(ChangeStatus.class, subcrit);
        subq.setAttributes(new String[]
                           { "max(id)" });

        Criteria crit = new Criteria();
        // Status
        List allStatus = masterUtil.getStatusId(criteria.getStatus());
        crit.addIn("changeStatuses.id", subq);
        LOG.info("Status: " + allStatus);
        crit.addIn("changeStatuses.status.id", allStatus);
        // Submission date
        if (criteria.getPublishedFromDate() != null) {
            LOG.info("Submission Date: BETWEEN " + criteria.getPublishedFromDate() + " AND " + criteria.getPublishedToDate());
            crit.addBetween("submissionDate",
                            new Timestamp(criteria.getPublishedFromDate().getTime()),
                            new Timestamp(criteria.getPublishedToDate().getTime()));
        }
        // AssemblerId
        if ((criteria.getAssemblerId() != null) && (criteria.getAssemblerId().size() > 0)) {
            LOG.info("Submitter: " + criteria.getAssemblerId());
            crit.addIn("submittedBy", criteria.getAssemblerId());
        }
        // ChangeListQueryID
        if (criteria.getChangeListQueryID() != 0) {
            LOG.info("ID: " + criteria.getChangeListQueryID());
            crit.addEqualTo("id", new Integer(criteria.getChangeListQueryID()));
        }

        ReportQueryByCriteria query = QueryFactory.newReportQuery(ChangeSubmission.class, crit);
        // Start and end indexes arrive as strings and are parsed here, so a non-numeric value
        // throws NumberFormatException before the query runs.
        query.setStartAtIndex(Integer.parseInt(criteria.getStartRecordIndex()));
        query.setEndAtIndex(Integer.parseInt(criteria.getEndRecordIndex()));
        // Each row is an Object[] in this attribute order: id, submissionDate, commitDate,
        // submittedBy, and the number of distinct type URIs among the submission's top-level
        // elements. The loop below reads the row by these positions.
        query.setAttributes(new String[]
                            { "id", "submissionDate", "commitDate", "submittedBy", "count(distinct topLevelElements.typeUri)" });
        // Every non-aggregate attribute is grouped, so the count is per submission; for example, a
        // submission with three top-level elements spread over two type URIs yields one row with
        // count 2.
        query.addGroupBy("id");
        query.addGroupBy("submissionDate");
        query.addGroupBy("commitDate");
        query.addGroupBy("submittedBy");
        // true means ascending, so the oldest submissions come first.
        query.addOrderBy("submissionDate", true);
        Iterator it = getPersistenceBroker().getReportQueryIteratorByQuery(query);
        while (it.hasNext()) {
            Object[] values = (Object[]) it.next();
            // Reading the id and the count through Number accepts whichever numeric wrapper the
            // driver returns.
            TransactionHistoryDTO dto = new TransactionHistoryDTO(((Number) values[0]).intValue(),
                                                                  (Date) values[1],
                                                                  (Date) values[2],
                                                                  (String) values[3],
                                                                  new Integer(((Number) values[4]).intValue()));
            transactionList.add(dto);
        }

        // With no rows the array stays null, so callers receive null rather than an empty array.
        if (transactionList.size() > 0) {
            transactionHistoryDTO = new TransactionHistoryDTO[transactionList.size()];
            transactionList.toArray(transactionHistoryDTO);
        }

        if (transactionHistoryDTO != null && transactionHistoryDTO.length > 0) {
            // loop through every transactionhistroyDTO and find out
            // if there is download available for each one.
            for (int j = 0; j < transactionHistoryDTO.length; j++) {
                TransactionHistoryDTO dto = transactionHistoryDTO[j];
                // A null document leaves the download id unset.
                ChangeDocument cd = changeDocumentDAO.getChangeDocumentByChangeSubmissionId(dto.getChangeSubmissonId());
                if (cd != null) {
                    dto.setDownloadId(cd.getId());
                }

                // Flag change lists that have top level elements
                // locked at submit as errors
                ChangeSubmission sub = getChangeSubmissionForId(dto.getChangeSubmissonId());
                boolean locked = areTopLevelElementsLocked(sub);
                if (locked) {
                    dto.setError(true);
                }
                // Flag change lists that failed publish to catalog as errors
                boolean pubFailed = isCatalogPublishFailed(sub);
                if (pubFailed) {
                    dto.setError(true);
                }
            }
        }
        return transactionHistoryDTO;
    }

    // Returns true if a publish to catalog result document
    // exists and it has a failure message(s);
    // returns false otherwise.
    public boolean isCatalogPublishFailed(ChangeSubmission sub) {
        ApplyChangeListResultDocument doc = getCatalogPublishFailedDocument(sub);
        return (doc != null);
    }

    public ApplyChangeListResultDocument getCatalogPublishFailedDocument(ChangeSubmission sub) {
        // Only the documents of the newest status are examined, so a publish failure recorded
        // against an earlier status is not reported.
        ChangeStatus csLatest = changeStatusDAO.getLatestStatus(sub.getId());
        if (csLatest != null) {
            Set cds = csLatest.getChangeDocuments();
            if (cds != null && cds.size() > 0) {
                Iterator iter = cds.iterator();
                while (iter.hasNext()) {
                    ChangeDocument cdoc = (ChangeDocument) iter.next();
                    // Only documents of the publish-to-catalog result type are parsed; all other
                    // documents are passed over.
                    if (DAOConstants.DOCUMENT_TYPE_PUBLISH_TO_CATALOG_RESULT.equals(cdoc
                            .getDocumentType().getDocumentType())) {
                        byte[] content = cdoc.getContent();
                        if (content != null) {
                            ApplyChangeListResultDocument acrd = null;
                            // The bytes are decoded with the platform default charset before XML
                            // parsing.
                            String contentStr = new String(content);
                            try {
                                acrd = ApplyChangeListResultDocument.Factory.parse(contentStr);
                            } catch (XmlException e) {
                                // A parse failure is logged with the full content, and the loop
                                // moves on to the next document instead of failing the call.
                                LOG.warn("Unable to parse:\n" + contentStr, e);
                            }

                            if (acrd != null) {
                                ApplyChangeListResultType acrt = acrd.getApplyChangeListResult();
                                ApplyChangeListResultType.PublishFailure[] pubFail = acrt.getPublishFailureArray();
                                // The first parsed result with at least one PublishFailure entry
                                // is returned; a result with none does not end the search.
                                if (pubFail != null && pubFail.length > 0) {
                                    return acrd;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    // returns true if any Top Level Element in the
    // set is locked at submit; false otherwise.
    private boolean areTopLevelElementsLocked(ChangeSubmission sub) {
        Set tles = sub.getTopLevelElements();
        Iterator iter = tles.iterator();
        // The loop stops at the first locked element, and an empty set gives false.
        while (iter.hasNext()) {
            ChangeToplevelElement tle = (ChangeToplevelElement) iter.next();
            if (tle.isLockedAtSubmit()) {
                return true;
            }
        }
        return false;
    }

    public ChangeSubmission[] getPublicationSearchChangeSubmisson(QueryCriteria queryCriteria) {
        ChangeSubmission[] changeSubmisson = null;
        // A last name without an assembler id list returns null at once without querying, rather
        // than searching with no submitter filter.
        if (queryCriteria.getAssemblerLastName() != null && queryCriteria.getAssemblerId() == null) {
            return changeSubmisson;
        }

        Criteria crit = new Criteria();

        if (queryCriteria.getStatus() != null) {
            if (LOG.isInfoEnabled()) {
                LOG.info("Status: " + Arrays.asList(queryCriteria.getStatus()));
            }
            // Unlike the history query, status is matched here by its type string, and the newest
            // status comes from the uncorrelated subquery built by getLatestChangeStatus.
            crit.addIn("changeStatuses.id", getLatestChangeStatus());
            crit.addIn("changeStatuses.status.type", Arrays.asList(queryCriteria.getStatus()));
        }
        // Here the date range needs both ends; with either one missing it is ignored.
        if (queryCriteria.getPublishedFromDate() != null && queryCriteria.getPublishedToDate() != null) {
            LOG.info("Submission Date: BETWEEN " + queryCriteria.getPublishedFromDate()
                    + " AND " + queryCriteria.getPublishedToDate());
            crit.addBetween("submissionDate",
                            new Timestamp(queryCriteria.getPublishedFromDate().getTime()),
                            new Timestamp(queryCriteria.getPublishedToDate().getTime()));
        }
        if (queryCriteria.getAssemblerId() != null && queryCriteria.getAssemblerId().size() > 0) {
            crit.addIn("submittedBy", queryCriteria.getAssemblerId());
        }
        if (queryCriteria.getChangeListQueryID() != 0) {
            crit.addEqualTo("id", new Integer(queryCriteria.getChangeListQueryID()));
        }
        // The third argument asks for distinct results, so a submission joined to several statuses
        // comes back once.
        Query query = QueryFactory.newQuery(ChangeSubmission.class, crit, true);

        Collection col = getPersistenceBroker().getCollectionByQuery(query);

        // As in the history query, no match leaves the result null rather than an empty array.
        if (col.size() > 0) {
            changeSubmisson = (ChangeSubmission[]) col.toArray(new ChangeSubmission[col.size()]);
        }
        return changeSubmisson;
    }

    /**
     * Takes the highest ChangeStatus id per submission over the whole table; used as an IN list,
     * it keeps each submission's newest status row.
     */
    private Query getLatestChangeStatus() {
        Criteria crit = new Criteria();
        ReportQueryByCriteria q = QueryFactory.newReportQuery(ChangeStatus.class, crit);
        q.setAttributes(new String[]
                        { "max(id)" });
        q.addGroupBy("changeSubmission.id");
        return q;
    }

    /**
     * Matches on externalGovId, and as with the client id lookup only one object is returned.
     */
    public ChangeSubmission getChangeSubmissionForExtGovId(String externGovId) {
        ChangeSubmission chg = null;
        Criteria crit = new Criteria();
        crit.addEqualTo("externalGovId", externGovId);
        Query q = QueryFactory.newQuery(ChangeSubmission.class, crit);
        chg = (ChangeSubmission) getPersistenceBroker().getObjectByQuery(q);
        return chg;
    }

    /**
     * Set the MasterUtil dependency
     * @param masterUtil The MasterUtil implementation
     */
    public void setMasterUtil(MasterUtil masterUtil) {
        this.masterUtil = masterUtil;
    }

    /** Set the IChangeStatusDAO dependency. */
    public void setChangeStatusDAO(IChangeStatusDAO changeStatusDAO) {
        this.changeStatusDAO = changeStatusDAO;
    }

    /** Set the IChangeDocumentDAO dependency. */
    public void setChangeDocumentDAO(IChangeDocumentDAO changeDocumentDAO) {
        this.changeDocumentDAO = changeDocumentDAO;
    }

}
