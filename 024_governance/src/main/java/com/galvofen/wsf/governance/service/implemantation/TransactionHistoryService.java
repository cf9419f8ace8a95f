/*
 * Both query methods pass the ChangeListQuery unchanged to the helper and return its result as is.
 * The service keeps no other state and adds no checks of its own.
 */
package com.galvofen.wsf.governance.service.implemantation;

import com.galvofen.wsf.governance.service.daohelpers.TransactionHistoryServiceHelper;
import com.galvofen.wsf.governance.service.interfaces.ITransactionHistoryService;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.PublicationHistory;
import com.galvofen.wsf.governance.support.beans.TransactionHistory;

/**
 * Thin facade: every call is passed straight to TransactionHistoryServiceHelper, which must be
 * injected first.
 */
public class TransactionHistoryService implements ITransactionHistoryService {

  /**
   * Null until setTransactionHistoryServiceHelper is called; either query then fails with a
   * NullPointerException.
   */
  private TransactionHistoryServiceHelper transactionHistoryServiceHelper;

  public TransactionHistory getTransactionHistory(ChangeListQuery changeListQuery) {
    return getTransactionHistoryServiceHelper().getTransactionHistory(changeListQuery);
  }

  public PublicationHistory getTransactionPublicationHistory(ChangeListQuery changeListQuery) {
    return getTransactionHistoryServiceHelper().getTransactionPublicationHistory(changeListQuery);
  }

  /**
   * Both query methods read the helper through this getter rather than the field, so a subclass
   * that overrides it changes which helper serves them.
   */
  public TransactionHistoryServiceHelper getTransactionHistoryServiceHelper() {
    return transactionHistoryServiceHelper;
  }

  public void setTransactionHistoryServiceHelper(TransactionHistoryServiceHelper transactionHistoryServiceHelper) {
    this.transactionHistoryServiceHelper = transactionHistoryServiceHelper;
  }
}
