/*
 * Declares loading, saving and listing of organisation provisioning info records;
 * OrganizationProvisioningInfoDAOImpl answers the listing with every stored row.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.OrganisationProvisioningInfo;

import java.util.Collection;

public interface IOrganizationProvisioningInfoDAO {
	OrganisationProvisioningInfo getOrganisationProvisioningInfoId (int id);
	void saveOrganizationProvisioningInfo(OrganisationProvisioningInfo organisationProvisioningInfo);
	Collection getAllOrganizationProvisioningInfo();
}
