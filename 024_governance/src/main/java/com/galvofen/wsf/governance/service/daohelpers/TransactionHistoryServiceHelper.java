/*
 * Turns change-submission records from the DAO into two response beans: a page of
 * transaction-history rows for a change-list query, and the dated status trail of one change list.
 * getTransactionHistory resolves the assembler's last name to user ids through
 * CommonServiceHelper, copies the query's filters into a QueryCriteria, and maps each returned DTO
 * to one row. getTransactionPublicationHistory loads a single submission, sorts its statuses by
 * creation date and builds one entry per status. Both collaborators are injected through setters
 * and must be set before either query runs.
 */
package com.galvofen.wsf.governance.service.daohelpers;

import com.galvofen.wsf.governance.domain.ChangeDocument;
import com.galvofen.wsf.governance.domain.ChangeStatus;
import com.galvofen.wsf.governance.domain.ChangeSubmission;
import com.galvofen.wsf.governance.domain.dao.IChangeSubmissionDAO;
import com.galvofen.wsf.governance.domain.dao.QueryCriteria;
import com.galvofen.wsf.governance.domain.dto.TransactionHistoryDTO;
import com.galvofen.wsf.governance.service.util.StatusUtil;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.PublicationHistory;
import com.galvofen.wsf.governance.support.beans.PublicationHistoryType;
import com.galvofen.wsf.governance.support.beans.Status;
import com.galvofen.wsf.governance.support.beans.TransactionHistory;
import com.galvofen.wsf.governance.support.beans.TransactionHistoryType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TransactionHistoryServiceHelper {

  private static final Log LOG = LogFactory.getLog(TransactionHistoryServiceHelper.class);
  private IChangeSubmissionDAO    changeSubmissionDAO;
  private CommonServiceHelper     commonServiceHelper; 

  public TransactionHistoryServiceHelper() {
    super();
  }

  public CommonServiceHelper getCommonServiceHelper() {
    return commonServiceHelper;
  }

  public void setCommonServiceHelper(CommonServiceHelper commonServiceHelper) {
    this.commonServiceHelper = commonServiceHelper;
  }

  /**
   * Returns an empty TransactionHistory, with no row array set, when a last name is given but
   * matches no user or when the DAO returns null or no rows.
   */
  public TransactionHistory getTransactionHistory(ChangeListQuery changeListQuery) {
    TransactionHistory transactionHistory = new TransactionHistory();
    List tht_list = new ArrayList();
    TransactionHistoryDTO[] thdto_array = null;
    QueryCriteria queryCriteria = new QueryCriteria();
    // The lookup runs even when no last name is given; the result is only checked and logged when
    // a name is present.
    List userIds = getCommonServiceHelper().getAssemblerUserIds(changeListQuery.getAssemblerLastName());
    if (StringUtils.isNotEmpty(changeListQuery.getAssemblerLastName())) {
      if (LOG.isDebugEnabled()) {
        LOG.debug("Found users: " + userIds);
      }
    }
    // A name that matches nobody would otherwise reach the DAO with an empty id list, so the
    // method stops here.
    if (StringUtils.isNotEmpty(changeListQuery.getAssemblerLastName()) && userIds.size() == 0){
        return transactionHistory;
    }
    // Paging, date range, statuses, name and query id are all handed to the DAO unchanged, so the
    // DAO alone applies the filters and the paging.
    queryCriteria.setAssemblerId(userIds);
    queryCriteria.setStartRecordIndex(changeListQuery.getStartIndex());
    queryCriteria.setEndRecordIndex(changeListQuery.getEndIndex());
    queryCriteria.setPublishedFromDate(changeListQuery.getPublishedFromDate());
    queryCriteria.setPublishedToDate(changeListQuery.getPublishedToDate());
    queryCriteria.setStatus(changeListQuery.getStatuses());
    queryCriteria.setAssemblerLastName(changeListQuery.getAssemblerLastName());
    queryCriteria.setChangeListQueryID(changeListQuery.getChangeListQueryID());
    thdto_array = getChangeSubmissionDAO().getChangeListTransactionHistory(queryCriteria);
    // create the array of TransactionHistoryType
    if (thdto_array != null) {
      for (int i = 0; i < thdto_array.length; i++) {
        TransactionHistoryType ttype = new TransactionHistoryType();
        ttype.setAcknowledgedDate(thdto_array[i].getCommitDate());
        // The change-list id and the change-submission id of a row are both filled from the same
        // DTO value.
        ttype.setChangeListId(thdto_array[i].getChangeSubmissonId());
        ttype.setUserId(thdto_array[i].getUserId());
        ttype.setNoOfTopLevelElement(thdto_array[i].getTopLevelElements());
        ttype.setSubmittedDate(thdto_array[i].getSubmissionDate());
        ttype.setDownloadId(thdto_array[i].getDownloadId());
        ttype.setError(thdto_array[i].isError());
        ttype.setChangeSubmissionId(thdto_array[i].getChangeSubmissonId());
        tht_list.add(ttype);
      }
    }
    // The array is only set when at least one row was mapped.
    if (tht_list.size() > 0) {
      TransactionHistoryType[] ttypes = new TransactionHistoryType[tht_list.size()];
      tht_list.toArray(ttypes);
      transactionHistory.setTransactionHistoryType(ttypes);
    }
    return transactionHistory;
  }

  /**
   * Returns an empty PublicationHistory when no submission exists for the query's change-list id.
   */
  public PublicationHistory getTransactionPublicationHistory(ChangeListQuery changeListQuery){
    PublicationHistory publicationHistory = new PublicationHistory();
    List pht_list = new ArrayList();
    ChangeSubmission chs = getChangeSubmissionDAO().getChangeSubmissionStatusByDate(changeListQuery.getChangeListId());
    if (chs != null) {
      publicationHistory.setUserId(chs.getSubmittedBy());
      publicationHistory.setShortDescription(chs.getShortDescription());
      publicationHistory.setChangeListId(chs.getId());
      publicationHistory.setChangeListUploadDate(chs.getSubmissionDate());
      // retrieve ch stats from chs
      Set chss = chs.getChangeStatuses();
      // The status Set is copied into a list because only a list can be sorted; sorting puts the
      // statuses in creation order.
      List changeStatusList = new ArrayList(chss);
      sortChangeStatusByDateCreated(changeStatusList);
      for(Iterator it=changeStatusList.iterator(); it.hasNext();) {
        ChangeStatus chsts = (ChangeStatus)it.next();
        PublicationHistoryType pht = new PublicationHistoryType();
        pht.setTransactionDate(chsts.getDateCreated());
        // create status
        Status status = StatusUtil.copyStatusMaster(chsts.getStatus());
        pht.setStatus(status);
        Set cds = chsts.getChangeDocuments();
        // Each document overwrites the download id, so when a status has several documents only
        // the one the iteration reaches last is kept.
        for (Iterator it1 = cds.iterator(); it1.hasNext();) {
          ChangeDocument cd = (ChangeDocument)it1.next();
          pht.setDownloadId(cd.getId());
        }
        pht_list.add(pht);
      }
      if (pht_list.size() > 0) 
      {
        PublicationHistoryType[] phtypes = new PublicationHistoryType[pht_list.size()];
        pht_list.toArray(phtypes);
        // Since the list is sorted oldest first, the final status is the most recently created
        // one; for statuses created at 10:00 and 11:00 it is the 11:00 status.
        publicationHistory.setFinalStatus(phtypes[phtypes.length - 1].getStatus());
        publicationHistory.setPubTransHistoryType(phtypes);
      }
    }
    return publicationHistory;
  }

  /**
   * Sorts the list in place, oldest creation date first; Collections.sort is stable, so statuses
   * with equal dates keep their order from the set.
   */
  private void sortChangeStatusByDateCreated(List changeStatusesList) {
    Collections.sort(changeStatusesList, new Comparator() {
            
      public int compare(Object obj1, Object obj2) {
        if(obj1 instanceof ChangeStatus && obj2 instanceof ChangeStatus){
          ChangeStatus chsts1 = (ChangeStatus)obj1;
          ChangeStatus chsts2 = (ChangeStatus)obj2;
          return (chsts1.getDateCreated().compareTo(chsts2.getDateCreated()));
        } else {
          // Any element that is not a ChangeStatus compares equal to everything, so it is not
          // moved relative to its neighbours.
          return 0;
        }
      }
    });
  }
  public IChangeSubmissionDAO getChangeSubmissionDAO() {
    return changeSubmissionDAO;
  }

  public void setChangeSubmissionDAO(IChangeSubmissionDAO changeSubmissonDAO) {
    this.changeSubmissionDAO = changeSubmissonDAO;
  }


}
