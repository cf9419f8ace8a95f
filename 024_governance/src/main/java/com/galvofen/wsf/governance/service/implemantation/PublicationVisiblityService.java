package com.galvofen.wsf.governance.service.implemantation;

import com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument;
import com.galvofen.wsf.governance.service.daohelpers.PublicationVisiblityServiceHelper;
import com.galvofen.wsf.governance.service.interfaces.IPublicationVisiblityService;
import com.galvofen.wsf.governance.support.beans.ChangeListDetail;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.ChangeListSummary;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wraps PublicationVisiblityServiceHelper. The queries and the publish log and swallow helper
 * exceptions; approve and reject log them and pass them on, and sendToExternalChangeManagment
 * passes them on.
 */
public class PublicationVisiblityService implements IPublicationVisiblityService {
  private static final Log LOG = LogFactory.getLog(PublicationVisiblityService.class);

  private PublicationVisiblityServiceHelper publicationVisiblityServiceHelper;
  public PublicationVisiblityServiceHelper getPublicationVisiblityServiceHelper() {
    return publicationVisiblityServiceHelper;
  }

  public void setPublicationVisiblityServiceHelper(PublicationVisiblityServiceHelper publicationVisiblityServiceHelper) {
    this.publicationVisiblityServiceHelper = publicationVisiblityServiceHelper;
  }

  /**
   * Returns null both when the helper yields nothing and when it throws, so callers must check for
   * null.
   */
  public ChangeListSummary getChangeListSummary(ChangeListQuery changeListQuery) {
    ChangeListSummary cls = null;
    try {
      cls = getPublicationVisiblityServiceHelper().getChangeListSummary(changeListQuery);
    }catch(Exception e) {
      LOG.error("",e);
    }
    return cls ;
  }

  public ChangeListDetail getChangeListDetail(ChangeListQuery changeListQuery) {
    ChangeListDetail cld = null;
    try {
      cld = getPublicationVisiblityServiceHelper().getChangeListDetail(changeListQuery);
    }catch(Exception e) {
      LOG.error("",e);
    }
    return cld;
  }

  /**
   * A failed publish is logged and gives null rather than an exception.
   */
  public ApplyChangeListResultDocument publishChangeList(ChangeListQuery changeListQuery) {
    ApplyChangeListResultDocument aclrd = null;
    try {
      aclrd = getPublicationVisiblityServiceHelper().publishChangeList(changeListQuery);
    }catch(Exception e) {
      LOG.error("",e);
    }
    return aclrd;
  }

  /**
   * Failures are logged and passed on, so the caller knows that the rejection did not happen.
   */
  public void rejectChangeList(ChangeListQuery changeListQuery) {
    try {
      getPublicationVisiblityServiceHelper().rejectChangeList(changeListQuery);
    }catch(Exception e) {
        LOG.error("",e);
        throw e;
    }
  }

  /**
   * As with reject, a failed approval is logged and passed on to the caller.
   */
  public void approveChangeList(ChangeListQuery changeListQuery) {
      try {
          getPublicationVisiblityServiceHelper().approveChangeList(changeListQuery);
      }catch(Exception e) {
        LOG.error("",e);
        throw e;
      }
  }

	/**
	 * Helper exceptions propagate to the caller unlogged.
	 */
	public void sendToExternalChangeManagment(ChangeListQuery changeListQuery) throws Exception {
		getPublicationVisiblityServiceHelper().sendToExtenalGovernaceSystem(changeListQuery);
	}
}
