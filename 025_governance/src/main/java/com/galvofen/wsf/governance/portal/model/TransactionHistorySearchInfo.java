/*
 * Holds the criteria of a transaction-history search form: a date mode and date range, a
 * submitter, a change-list id and a set of status choices. The status set is built lazily on first
 * read, with all five statuses selected. setAllStatusRequired pushes one selected value onto every
 * entry of that set, reading it through the same getter so it exists first.
 */
package com.galvofen.wsf.governance.portal.model;

import com.galvofen.wsf.governance.domain.dao.DAOConstants;
import com.galvofen.wsf.governance.portal.model.common.SelectionItem;

import java.util.Date;
import java.util.Iterator;

import org.apache.tapestry.form.ListEditMap;

public class TransactionHistorySearchInfo {


   private ListEditMap _statusTypes;
   /**
    * Defaults to "All"; the getter also returns "All" if null was set afterwards.
    */
   private String _submissionDateType = "All";
   private Date _fromDate;
   private Date _toDate;
   private String _submitter;
   private Integer _changeListId;

   /**
    * Also set to true as a side effect when getStatusTypes builds the default map.
    */
   private boolean _allStatusRequired = false;

  
   
   public Date getFromDate() {
      return _fromDate;
   }

   public void setFromDate(Date fromDate) {
      _fromDate = fromDate;
   }

   public String getSubmissionDateType() {
      if(_submissionDateType == null){
         return "All";
      }
      return _submissionDateType;
   }

   public void setSubmissionDateType(String submissionDateType) {
      _submissionDateType = submissionDateType;
   }

   public Date getToDate() {
      return _toDate;
   }

   public void setToDate(Date toDate) {
      _toDate = toDate;
   }

   public Integer getChangeListId() {
      return _changeListId;
   }

   public void setChangeListId(Integer changeListId) {
      _changeListId = changeListId;
   }

   public ListEditMap getStatusTypes() {
      // The map is built only when none exists, so a map supplied through setStatusTypes is
      // returned unchanged.
      if (_statusTypes == null) {
         StatusTypes statusTypes = StatusTypes.getInstance();
         SelectionItem _submittedType = new SelectionItem(statusTypes
                  .getLabelForType(DAOConstants.STATUS_TYPE_SUBMITTED),
                  DAOConstants.STATUS_TYPE_SUBMITTED, true);
         SelectionItem _pendingType = new SelectionItem(statusTypes
                  .getLabelForType(DAOConstants.STATUS_TYPE_PENDING),
                  DAOConstants.STATUS_TYPE_PENDING, true);
         SelectionItem _approvedType = new SelectionItem(statusTypes
                  .getLabelForType(DAOConstants.STATUS_TYPE_APPROVED),
                  DAOConstants.STATUS_TYPE_APPROVED, true);
         SelectionItem _rejectedType = new SelectionItem(statusTypes
                  .getLabelForType(DAOConstants.STATUS_TYPE_REJECTED),
                  DAOConstants.STATUS_TYPE_REJECTED, true);
         SelectionItem _publishedType = new SelectionItem(statusTypes
                  .getLabelForType(DAOConstants.STATUS_TYPE_PUBLISHED),
                  DAOConstants.STATUS_TYPE_PUBLISHED, true);

         _allStatusRequired = true;
         // Entries are keyed by each item's name, which is its label from StatusTypes. They are
         // added in the order submitted, pending, approved, rejected, published.
         ListEditMap listEditMap = new ListEditMap();
         listEditMap.add(_submittedType.getName(), _submittedType);
         listEditMap.add(_pendingType.getName(), _pendingType);
         listEditMap.add(_approvedType.getName(), _approvedType);
         listEditMap.add(_rejectedType.getName(), _rejectedType);
         listEditMap.add(_publishedType.getName(), _publishedType);
         _statusTypes = listEditMap;
      }

      return _statusTypes;

   }

   public void setStatusTypes(ListEditMap listEditMap) {
      _statusTypes = listEditMap;
   }

   public String getSubmitter() {
      return _submitter;
   }

   public void setSubmitter(String submitter) {
      _submitter = submitter;

   }
   
   public boolean isAllStatusRequired() {
      return _allStatusRequired;
   }

   /**
    * Stores the flag, then sets the selected state of every status item to the same value.
    */
   public void setAllStatusRequired(boolean statusRequired) {
      this._allStatusRequired = statusRequired;

      Iterator iter = getStatusTypes().getValues().iterator();

      while (iter.hasNext()) {
         SelectionItem statusType = (SelectionItem) iter.next();
         statusType.setSelected(statusRequired);
      }
   }
}
