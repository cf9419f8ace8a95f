package com.galvofen.wsf.client.subscriber.impl;

import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class OrgAdminImpl extends BaseSubscriberAdminImpl implements OrgAdmin {
	public Organization newOrganization() {
		return (Organization) create(Organization.class);
	}

	public Organization getOrganization(String orgId) {
		checkAssert(orgId != null, "Organization ID cannot be null");
		return (Organization) get(orgId);
	}

	public Collection getAllOrganizations() {
		return findAllThings(Organization.class); 
	}

        /**
         * To calcuate this, do the following:
         * 1. Load all orgs
         * 2. remove from the list any that have a parent org
         * @return A collection of all top-level orgs.
         */
        public Collection getTopLevelOrganizations() {
            // Non-top-level orgs are removed through the iterator from the collection that
            // findAllThings returns. That collection must support Iterator.remove.
            Collection orgs = getAllOrganizations();
            for (Iterator it = orgs.iterator(); it.hasNext();) {
                Organization org = (Organization) it.next();
                if (org.getParentOrganization() != null) {
                    // remove this from the collection 
                    it.remove();
                }
            }
            return orgs;
        }

        /**
         * Gets all organizations that a user can administer: the organizations
         * in which the user holds an administrator role, plus all of their
         * child organizations. A root admin gets all organizations.
         */
	public Collection getAdministeredOrganizations(User admin) {
            if (admin.isRootAdmin()) {
                // special case for the root admin: return all orgs ...
                return getAllOrganizations();
            }
            // The three parameter calls below fill ?_0, ?_1 and ?_2 in order: the organization
            // class URI, the admin user, and the ADMIN role type URI.
            String query = "select ?org where " +
                    "(?org <wsf:classInstanceOf> ?_0) , " +
                    "(?role <subscriber:representsOrganization> ?org) , " +
                    "(?role <subscriber:representsMember> ?_1) , " +
                    "(?role <wsf:classInstanceOf> ?_2) " +
                    " using subscriber for <" + SubscriberOntology.ONTOLOGY_NS_URI + ">";
            AdapterObjectQuery q = getTemplate().explicitQuery("admin.orgs",query);
            q.uriParam(SubscriberOntology.Classes.ORGANIZATION_URI);
            q.adapterParam(admin);
            q.uriParam(RoleType.ADMIN.getTypeUri());
            List results = getTemplate().find(q);
            // A set, so an org found both directly and as a descendant of another administered org
            // appears only once. The returned order is unspecified.
            Set orgs = new HashSet();
            orgs.addAll(results);
            // plus all child organizations, and their child organizations ...
            for (Iterator it = results.iterator(); it.hasNext();) {
                Organization org = (Organization) it.next();
                // Descendants are added only from the directly administered orgs; the loop
                // iterates over results, not the growing set.
                orgs.addAll(org.getAllChildOrganizations());
            }
            return orgs;

	}

	public void saveOrganization(Organization org) {
		checkAssert(org != null, "Organization cannot be null");
		save(org);
	}

	public void deleteOrganization(Organization org) {
		checkAssert(org != null, "Organization cannot be null");
		getTemplate().delete(org);
	}

}
