/*
 * Contract for subscriber-management lookups and organization deletion over users, organizations,
 * services, enrollments, roles and subscriptions. In the SubscriberService implementation most
 * text criteria are matched as prefixes, and three of the lookups return an object's own
 * collection instead of querying when criteria is null.
 */
package com.ibm.websphere.fabric.ssm.command;

import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.User;

import java.util.Collection;
import java.util.List;

public interface ISubscriberService {
    
    /**
     * The four SEARCH_TYPE values are the searchType keys findOrgUsers recognises; any other
     * value, including null, falls back to the last-name search.
     */
    public static final String SEARCH_TYPE_LAST_NAME = "Last Name";

    public static final String SEARCH_TYPE_USER_ID = "User Id";

    public static final String SEARCH_TYPE_EMAIL = "Email";

    public static final String SEARCH_TYPE_ROLE_NAME = "Role Name";
    
    /**
     * A null org searches users across all organizations rather than within one.
     */
    public Collection findOrgUsers(Organization org, String searchType, String searchText);

    public boolean isServiceAvailableToOrg(BusinessService bs, Organization org);

    public List getAvailableServices();

    public Collection findAdministeredOrgs(User admin, String criteria);

    public Collection findAdministeredUsers(User admin, String criteria);

    public Collection findOrgsLikeName(String criteria);

    public Collection findUserOrgsLikeName(User user, String criteria);

    public Collection findSubOrgsLikeName(Organization org, String criteria);

    public Collection getFabricProjects(Organization org);

    public Collection getPublishedResources(Organization org);

    public void deleteOrg(Organization org);

    public Collection findEnrollmentsForUserByOrg(User user, Organization org);

    public Collection findRolesForUserByOrg(User user, Organization org);

    public Collection findSubscriptionsForUserByOrg(User user, Organization org);

    public Collection findAvailableServicesForUser(User u);

    public Collection findAvailableServicesForUserByOrg(User user, Organization org);
}
