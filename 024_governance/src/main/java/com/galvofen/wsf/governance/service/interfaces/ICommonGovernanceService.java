package com.galvofen.wsf.governance.service.interfaces;

import com.galvofen.wsf.governance.domain.OrganisationProvisioningInfo;
import com.galvofen.wsf.governance.service.daohelpers.CommonServiceHelper;
import com.galvofen.wsf.governance.support.beans.Document;
import com.galvofen.wsf.governance.support.beans.ExtGovProvision;

/**
 * Service interface containing methods common to both publication and visibility service. 
 */

public interface ICommonGovernanceService {

	/**
	 * Retrieves a document corresponding to the details specified in the Document bean
	 *	
	 * @return the document associated with the given details	 
	 */
	public Document getDocument(Document documentRequest);
	
	/**
	 * Retrieves a helper object which helps in retrieving existing entities from the database
	 * @return object of daoHelper
	 */
	public CommonServiceHelper getCommonServiceHelper();

	/**
	 * Is the remote content management system registered?
	 */
	public boolean isExternalCMSPresent();
	
    /**
     * Get provisioning information for this organization.
     */
    OrganisationProvisioningInfo getOrganizationProvisionInfo();

    /**
     * Get EXTGOV variables
     */
    public ExtGovProvision getExtGovProvision();
    
    /**
     * Return true if user id is known to catalog; false otherwise
     */
    public boolean isValidCatalogUserId(String userId);
}
