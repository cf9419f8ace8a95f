/*
 * Exposes the change-list operations of IChangeListService (publish, status query, status by
 * client id, and recall) by passing each request document unchanged to ChangeListServiceHelper and
 * returning its result. No validation, logging or exception handling is done here, so any failure
 * in the helper reaches the caller as is.
 */
package com.galvofen.wsf.governance.service.implemantation;

import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.governance.schema.ChangeListQueryByClientIdDocument;
import com.galvofen.wsf.governance.schema.ChangeListQueryDocument;
import com.galvofen.wsf.governance.schema.ChangeListStatusDocument;
import com.galvofen.wsf.governance.schema.RecallChangeListDocument;
import com.galvofen.wsf.governance.schema.SubmissionResultDocument;
import com.galvofen.wsf.governance.service.daohelpers.ChangeListServiceHelper;
import com.galvofen.wsf.governance.service.interfaces.IChangeListService;

public class ChangeListService implements IChangeListService {

  /**
   * Set through the setter; every operation reads it through the getter, so it must be set before
   * the first call.
   */
  private ChangeListServiceHelper changeListServiceHelper;

  public ChangeListService() {
    super();
  }

  public SubmissionResultDocument publishChangeList(ChangeListDocument changeListDocument) {
    return getChangeListServiceHelper().publishChangeList(changeListDocument);
    
  }

  public ChangeListServiceHelper getChangeListServiceHelper() {
    return changeListServiceHelper;
  }

  public void setChangeListServiceHelper(ChangeListServiceHelper changeListServiceHelper) {
    this.changeListServiceHelper = changeListServiceHelper;
  }

  public ChangeListStatusDocument getChangeListStatus(ChangeListQueryDocument changeListQueryDocument) {
    return getChangeListServiceHelper().getChangeListStatus(changeListQueryDocument);
  }
  public ChangeListStatusDocument recallChangeList(RecallChangeListDocument recallChangeListDocument) {
    return getChangeListServiceHelper().recallChangeList(recallChangeListDocument);
    
  }

public ChangeListStatusDocument getChangeListStatusByClientId(
		ChangeListQueryByClientIdDocument changeListQueryByClientId) {
	return getChangeListServiceHelper().getChangeListStatusByClientId(changeListQueryByClientId);
}
}
