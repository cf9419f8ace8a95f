/*
 * Admin contract for organizations: create, fetch by resource id, list all, list top-level ones or
 * those a given user administers, save and delete.
 */
package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

import java.util.Collection;

public interface OrgAdmin extends AdapterObjectAdmin {
    Organization newOrganization();

    Organization getOrganization(String resourceId);

    Collection getAllOrganizations();

    Collection getTopLevelOrganizations();

    Collection getAdministeredOrganizations(User administrator);

    void saveOrganization(Organization org);
    
    void deleteOrganization(Organization org);
    
}
