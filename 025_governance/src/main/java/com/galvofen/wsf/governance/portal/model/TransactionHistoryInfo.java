/*
 * Wraps one transaction-history record so it can be shown as a selectable table row. Each getter
 * reads through to the wrapped TransactionHistoryType. When no record is wrapped, a getter returns
 * a neutral default instead: null for dates, 0 for ids, false for the error flag, or an empty
 * string for the user name. A row from the no-argument constructor therefore renders blank. The
 * selection flag is kept only here, and user names are resolved through the suite when one was
 * supplied.
 */
package com.galvofen.wsf.governance.portal.model;

import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;
import com.galvofen.wsf.governance.support.beans.TransactionHistoryType;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TransactionHistoryInfo implements Serializable {

   private static final transient Log log = LogFactory
            .getLog(TransactionHistoryInfo.class);
   private TransactionHistoryType _transactionHistoryType;
   private boolean _selected;
   /**
    * Transient, so a deserialized instance has no suite and getUserName then returns an empty
    * string.
    */
   private transient GovernanceSuite _appSuiteApp;

   /**
    * Leaves every field unset, so each getter returns its default; the key convertor hands back
    * such a row for a key it cannot find.
    */
   public TransactionHistoryInfo() {
   }

   public TransactionHistoryInfo(TransactionHistoryType transactionHistoryType) {
      _transactionHistoryType = transactionHistoryType;
   }   
   
   public TransactionHistoryInfo(TransactionHistoryType transactionHistoryType, GovernanceSuite appSuiteApp) {
      _transactionHistoryType = transactionHistoryType;
      _appSuiteApp = appSuiteApp;
   }   
   
   public Date getDateAcknowledged(){
       if(_transactionHistoryType == null){
           return null;
       }
       return _transactionHistoryType.getAcknowledgedDate();
   }
   

   public Date getDateSubmitted(){
       if(_transactionHistoryType == null){
           return null;
       }
       return _transactionHistoryType.getSubmittedDate();
   }   
   
   public int getDownloadId(){
       if(_transactionHistoryType ==  null){
           return 0;
       }
       return _transactionHistoryType.getDownloadId();
   }
   
   public boolean isError(){
       if(_transactionHistoryType ==  null){
           return false;
       }
       return _transactionHistoryType.isError();
   }

   public boolean isSelected() {
      return _selected;
   }

   public void setSelected(boolean selected) {
      _selected = selected;
   }
   
   public int getNoOfTopLevelElement() {
      if (_transactionHistoryType == null) {
         return 0;
      }
      return _transactionHistoryType.getNoOfTopLevelElement();
   }

   /**
    * Returns the record's change-submission id, not its change-list id; the key convertor uses
    * this value as the row key.
    */
   public int getChangeListId() {
      if (_transactionHistoryType == null) {
         return 0;
      }
      return _transactionHistoryType.getChangeSubmissionId();
   }
   
   /**
    * Returns the record's change-list id.
    */
   public int getSequenceId(){
       if(_transactionHistoryType == null){
           return 0;
       }
       return _transactionHistoryType.getChangeListId();
   }

   /**
    * Needs both the suite and the record. If either is missing it returns an empty string;
    * otherwise the stored user id is turned into a full name.
    */
   public String getUserName() {
      if(_appSuiteApp == null || _transactionHistoryType == null){
         return "";
      }
      return _appSuiteApp.getUserFullName(_transactionHistoryType.getUserId());
   }
}
