/*
 * Serves the common governance operations by delegating to CommonServiceHelper: document lookup,
 * external CMS presence, organisation provisioning info, external governance provisioning and
 * catalog user-id checks. Only the user-id check catches exceptions.
 */
package com.galvofen.wsf.governance.service.implemantation;

import com.galvofen.wsf.governance.domain.OrganisationProvisioningInfo;
import com.galvofen.wsf.governance.service.daohelpers.CommonServiceHelper;
import com.galvofen.wsf.governance.service.interfaces.ICommonGovernanceService;
import com.galvofen.wsf.governance.support.beans.Document;
import com.galvofen.wsf.governance.support.beans.ExtGovProvision;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CommonGovernaceService implements ICommonGovernanceService {
  private static final Log LOG = LogFactory.getLog(CommonGovernaceService.class);
  /**
   * Injected through the setter and read through the getter by every delegating method.
   */
  private CommonServiceHelper commonServiceHelper;

  public void uploadDocument(Document document) {
  }

  public Document getDocument(Document doc) {
    return getCommonServiceHelper().getDocument(doc);
  }


  public CommonServiceHelper getCommonServiceHelper() {
    return commonServiceHelper;
  }

  public void setCommonServiceHelper(CommonServiceHelper commonServiceHelper) {
    this.commonServiceHelper = commonServiceHelper;
  }

  public boolean isExternalCMSPresent() {
    return getCommonServiceHelper().isExternalCMSPresent();
  }

  public OrganisationProvisioningInfo getOrganizationProvisionInfo() {
    return getCommonServiceHelper().getOrganizationProvisionInfo();
  }



  public ExtGovProvision getExtGovProvision() {
    return getCommonServiceHelper().getExtGovProvision();
  }

	/**
	 * Any exception from the helper is logged and yields false, so a lookup failure is reported
	 * the same way as an unknown submitter id.
	 */
	public boolean isValidCatalogUserId(String submitterId) {
		boolean retVal = false;
		try {
			retVal = getCommonServiceHelper().isValidCatalogUserId(submitterId);
		} catch (Exception e) {
			LOG.error("",e);
		}
		return retVal;
	}

}
