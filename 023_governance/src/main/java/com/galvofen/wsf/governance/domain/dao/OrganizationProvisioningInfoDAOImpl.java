/*
 * Serves organisation provisioning info through the OJB-based AbstractDAO. Loading by id and
 * saving go to AbstractDAO's getObjectById and store, and listing builds a query over the whole
 * OrganisationProvisioningInfo class.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.OrganisationProvisioningInfo;

import java.util.Collection;

import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;

public class OrganizationProvisioningInfoDAOImpl extends AbstractDAO implements IOrganizationProvisioningInfoDAO {
	public OrganisationProvisioningInfo getOrganisationProvisioningInfoId(int id) {
		return (OrganisationProvisioningInfo) getObjectById(OrganisationProvisioningInfo.class, new Integer(id));
	}

	public void saveOrganizationProvisioningInfo(OrganisationProvisioningInfo organisationProvisioningInfo) {
		store(organisationProvisioningInfo);
	}

	public Collection getAllOrganizationProvisioningInfo() {
		// An empty Criteria adds no conditions, so the query selects every
		// OrganisationProvisioningInfo row.
		Query  query = QueryFactory.newQuery(OrganisationProvisioningInfo.class, new Criteria());
		return getCollectionByQuery(query);
	}

}
