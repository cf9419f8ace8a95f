/*
 * Implements the subscriber-management lookups on top of admin objects injected through setters.
 * Most methods create an AdapterObjectQuery, either from a registered query name or from inline
 * query text, bind parameters in the order the query expects, and run it through the
 * ClientQueryAdmin. Text criteria get a trailing "%" so they match as prefixes. The admins must be
 * set before use: the query-based lookups need the query admin, and deleteOrg needs the
 * transaction, authorization, role and organization admins.
 */
package com.ibm.websphere.fabric.ssm.command;

import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.subscriber.BaseEntityObject;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.RoleAdmin;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SubscriberService implements ISubscriberService {

    /**
     * The class object for the logger is resolved by name once and cached in
     * subscriberServiceClass.
     */
    private static final Log LOG = LogFactory.getLog(SubscriberService.subscriberServiceClass == null ? (SubscriberService.subscriberServiceClass = loadClass("com.ibm.websphere.fabric.ssm.command.SubscriberService")) : SubscriberService.subscriberServiceClass);

    /**
     * These stay null until their setters run; any method that reaches an unset admin throws
     * NullPointerException.
     */
    private TransactionAdmin transactAdmin;
    private ClientQueryAdmin queryAdmin;
    private AuthorizationAdmin authAdmin;
    private OrgAdmin orgAdmin;
    private UserAdmin userAdmin;
    private RoleAdmin roleAdmin;

    /**
     * Map each SEARCH_TYPE constant to a query name: the first holds queries across all users, the
     * second queries scoped to one organization. Both are filled once by the static block below.
     */
    private static final Map _findUsersQueryName = new HashMap();
    private static final Map _findOrgUsersQueryName = new HashMap();

    static {
        _findUsersQueryName.put(SEARCH_TYPE_EMAIL, "client.user.byEmail");
        _findUsersQueryName.put(SEARCH_TYPE_LAST_NAME, "client.user.byLastName");
        _findUsersQueryName.put(SEARCH_TYPE_ROLE_NAME, "client.user.byRoleName");
        _findUsersQueryName.put(SEARCH_TYPE_USER_ID, "client.user.byUserId");
        
        _findOrgUsersQueryName.put(SEARCH_TYPE_EMAIL, "client.user.byOrgEmail");
        _findOrgUsersQueryName.put(SEARCH_TYPE_LAST_NAME, "client.user.byOrgLastName");
        _findOrgUsersQueryName.put(SEARCH_TYPE_ROLE_NAME, "client.user.byOrgRoleName");
        _findOrgUsersQueryName.put(SEARCH_TYPE_USER_ID, "client.user.byOrgUserId");
    }

    public SubscriberService() {
    }
    
    /**
     * Returns false only when visibility is not exactly "Public" and the publisher is an
     * Organization other than org. Example: visibility "Private", publisher org B, asking for org
     * A gives false; asking for B, or a publisher that is not an Organization, gives true. A null
     * visibility takes the non-public branch.
     */
    public boolean isServiceAvailableToOrg(BusinessService bs, Organization org) {
        String vis = bs.getVisibility();
        if (!"Public".equals(vis)) {
            BaseEntityObject ent = bs.getPublisher();
            if (ent instanceof Organization && !ent.equals(org)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Picks the organization-scoped map when org is given, else the global one; a searchType
     * missing from the map, null included, falls back to the last-name query. Example: org null,
     * type "Email", text "smi" runs client.user.byEmail with "smi%".
     */
    public Collection findOrgUsers(Organization org, String searchType, String searchText) {
        String queryName = "";
        if (org != null) {
            queryName = (String)_findOrgUsersQueryName.get(searchType);
            if (queryName == null) {
                queryName = (String)_findOrgUsersQueryName.get(SEARCH_TYPE_LAST_NAME);
            }
        }
        else {
            queryName = (String)_findUsersQueryName.get(searchType);
            if (queryName == null) {
                queryName = (String)_findUsersQueryName.get(SEARCH_TYPE_LAST_NAME);
            }
        }
        LOG.error("Using query " + queryName + " for " + searchType);
        AdapterObjectQuery newQuery = getQueryAdmin().newQuery(queryName);
        newQuery.literalParam(searchText+"%");  // partial search is ok
        // The organization is bound after the text, so the scoped queries take the prefix first
        // and the organization second.
        if (org != null) {
            newQuery.adapterParam(org);
        }
        return getQueryAdmin().find(newQuery);
    }
    
    /**
     * Inline query selecting every resource that is an instance of the subscribable-service class,
     * whose URI is wrapped in angle brackets; no parameters are bound.
     */
    public List getAvailableServices() {
        StringBuffer query = new StringBuffer();
        query.append("select ?r where ");
        query.append("(?r <wsf:classInstanceOf> ");
        query.append("<").append(ServiceOntology.Classes.SUBSCRIBABLE_SERVICE_URI).append(">) "); 

        AdapterObjectQuery modelQuery = getQueryAdmin().newQuery("resourceQuery", query.toString());
        return getQueryAdmin().find(modelQuery);
    }

    public Collection findAvailableServicesForUser(User u) {
        AdapterObjectQuery newQuery = getQueryAdmin().newQuery("client.user.availableServices");
        newQuery.adapterParam(u);
        return getQueryAdmin().find(newQuery);
    }
    
    /**
     * User is bound before org, the same order used by the three ByOrg lookups further down.
     */
    public Collection findAvailableServicesForUserByOrg(User user, Organization org) {
        AdapterObjectQuery newQuery = getQueryAdmin().newQuery("client.user.availableServicesByOrg");
        newQuery.adapterParam(user);
        newQuery.adapterParam(org);
        return getQueryAdmin().find(newQuery);
    }
    
    /**
     * With null criteria no query runs; the admin's organizations for the ADMIN role type are
     * returned directly. Root admins are queried by name prefix alone, while other admins also
     * bind themselves and the ADMIN role type URI, after the prefix and in that order.
     */
    public Collection findAdministeredOrgs(User admin, String criteria) {
        if (criteria == null) {
            return admin.getOrganizations(RoleType.ADMIN);
        }
        AdapterObjectQuery newQuery;
        if (admin.isRootAdmin()) {
            newQuery = getQueryAdmin().newQuery("client.org.administeredByRootAdmin");
            newQuery.literalParam(criteria+"%");  // for partial search
        }
        else {
            newQuery = getQueryAdmin().newQuery("client.org.administeredByOrgAdmin");
            newQuery.literalParam(criteria+"%");  // for partial search
            newQuery.adapterParam(admin);
            newQuery.uriParam(RoleType.ADMIN.getTypeUri());
        }
        return getQueryAdmin().find(newQuery);
    }

    /**
     * Null criteria is not special-cased here, so concatenation turns it into the text "null%".
     */
    public Collection findAdministeredUsers(User admin, String criteria) {
        AdapterObjectQuery newQuery;
        if (admin.isRootAdmin()) {
            newQuery = getQueryAdmin().newQuery("client.user.administeredByRootAdmin");
            newQuery.literalParam(criteria+"%");  // for partial search
        }
        else {
            newQuery = getQueryAdmin().newQuery("client.user.administeredByOrgAdmin");
            newQuery.literalParam(criteria+"%");  // for partial search
            newQuery.adapterParam(admin);
            newQuery.uriParam(RoleType.ADMIN.getTypeUri());
        }
        return getQueryAdmin().find(newQuery);
    }
    
    /**
     * Example: criteria "Acme" becomes the prefix pattern "Acme%".
     */
    public Collection findOrgsLikeName(String criteria) {
        AdapterObjectQuery newQuery = getQueryAdmin().newQuery("client.org.byName");
        newQuery.literalParam(criteria+"%");  // for partial search
        return getQueryAdmin().find(newQuery);
    }
    
    /**
     * Null criteria returns all of the user's organizations; otherwise the prefix is bound before
     * the user.
     */
    public Collection findUserOrgsLikeName(User user, String criteria) {
        if (criteria == null) {
            return user.getOrganizations();
        }
        AdapterObjectQuery newQuery = getQueryAdmin().newQuery("client.org.byNameForUser");
        newQuery.literalParam(criteria+"%");  // for partial search
        newQuery.adapterParam(user);
        return getQueryAdmin().find(newQuery);
    }
    
    /**
     * Null criteria returns the direct child organizations. Otherwise the inline query filters on
     * ?_0 as the parent and ?_1 as a case-insensitive pattern on the label, so org is bound first
     * and the prefix second.
     */
    public Collection findSubOrgsLikeName(Organization org, String criteria) {
        if (criteria == null) {
            return org.getChildOrganizations();
        }
        String query = "select ?org where " + 
            "(?org <sub:parentOrganization> ?_0) " + 
            "(?org <rdfs:label> ?name) " +
            "(?name <wsf:ilike> ?_1) " +
            "using sub for <http://www.zalrodex.com/2005/10/catalog/subscriber#>";
        AdapterObjectQuery newQuery = getQueryAdmin().newQuery("findSubOrgsLikeName", query);
        newQuery.adapterParam(org);
        newQuery.literalParam(criteria+"%");  // for partial search
        return getQueryAdmin().find(newQuery);
    }

    /**
     * Selects every value whose team property is the given organization, bound to ?_0.
     */
    public Collection getFabricProjects(Organization org) {
        String query = "select ?val where " + 
            "(?val <ns:team> ?_0) " + 
            "using ns for <http://www.zalrodex.com/2005/10/catalog/governance#>";
        AdapterObjectQuery newQuery = getQueryAdmin().newQuery("getFabricProjectsForOrg", query);
        newQuery.adapterParam(org);
        return getQueryAdmin().find(newQuery);
    }
    
    /**
     * Selects every resource whose publisher is the given organization.
     */
    public Collection getPublishedResources(Organization org) {
        String query = "select ?resource where " + 
            "(?resource <rsr:publisher> ?_0) " + 
            "using rsr for <http://www.zalrodex.com/2005/10/catalog/service#>";
        AdapterObjectQuery newQuery = getQueryAdmin().newQuery("getPublishedResourcesForOrg", query);
        newQuery.adapterParam(org);
        return getQueryAdmin().find(newQuery);
    }
    
    /**
     * All steps run inside one TransactionAdmin.execute call: each enrollment is disenrolled by
     * id, each role deleted, and only then the organization itself. org is final so the anonymous
     * Runnable can capture it.
     */
    public void deleteOrg(final Organization org) {
        getTransactAdmin().execute(new Runnable() {
            public void run() {
                for (Iterator iter = org.getEnrollments().iterator(); iter.hasNext();) {
                    Enrollment element = (Enrollment)iter.next();
                    getAuthAdmin().disenrollOrganization(element.getId());
                }
                for (Iterator roleIter = org.getRoles().iterator(); roleIter.hasNext();) {
                    Role element = (Role)roleIter.next();
                    getRoleAdmin().deleteRole(element);
                }
                getOrgAdmin().deleteOrganization(org);
            }
        });
    }

    public Collection findEnrollmentsForUserByOrg(User user, Organization org) {
        AdapterObjectQuery newQuery = getQueryAdmin().newQuery("client.user.enrollmentsByOrg");
        newQuery.adapterParam(user);
        newQuery.adapterParam(org);
        return getQueryAdmin().find(newQuery);
    }
    
    public Collection findRolesForUserByOrg(User user, Organization org) {
        AdapterObjectQuery newQuery = getQueryAdmin().newQuery("client.user.rolesByOrg");
        newQuery.adapterParam(user);
        newQuery.adapterParam(org);
        return getQueryAdmin().find(newQuery);
    }
    
    public Collection findSubscriptionsForUserByOrg(User user, Organization org) {
        AdapterObjectQuery newQuery = getQueryAdmin().newQuery("client.user.subscriptionsByOrg");
        newQuery.adapterParam(user);
        newQuery.adapterParam(org);
        return getQueryAdmin().find(newQuery);
    }
    
    /**
     * The methods above read the admins through these getters, so a subclass overriding a getter
     * changes which admin they use.
     */
    public AuthorizationAdmin getAuthAdmin() {
        return authAdmin;
    }
    /**
     * @param authAdmin The authAdmin to set.
     */
    public void setAuthAdmin(AuthorizationAdmin authAdmin) {
        this.authAdmin = authAdmin;
    }
    /**
     * @return Returns the orgAdmin.
     */
    public OrgAdmin getOrgAdmin() {
        return orgAdmin;
    }
    /**
     * @param orgAdmin The orgAdmin to set.
     */
    public void setOrgAdmin(OrgAdmin orgAdmin) {
        this.orgAdmin = orgAdmin;
    }
    /**
     * @return Returns the queryAdmin.
     */
    public ClientQueryAdmin getQueryAdmin() {
        return queryAdmin;
    }
    /**
     * @param queryAdmin The queryAdmin to set.
     */
    public void setQueryAdmin(ClientQueryAdmin queryAdmin) {
        this.queryAdmin = queryAdmin;
    }
    /**
     * @return Returns the userAdmin.
     */
    public UserAdmin getUserAdmin() {
        return userAdmin;
    }
    /**
     * @param userAdmin The userAdmin to set.
     */
    public void setUserAdmin(UserAdmin userAdmin) {
        this.userAdmin = userAdmin;
    }
    /**
     * @return Returns the roleAdmin.
     */
    public RoleAdmin getRoleAdmin() {
        return roleAdmin;
    }
    /**
     * @param roleAdmin the roleAdmin to set
     */
    public void setRoleAdmin(RoleAdmin roleAdmin) {
        this.roleAdmin = roleAdmin;
    }
    /**
     * @return Returns the transactAdmin.
     */
    public TransactionAdmin getTransactAdmin() {
        return transactAdmin;
    }
    /**
     * @param transactAdmin The transactAdmin to set.
     */
    public void setTransactAdmin(TransactionAdmin transactAdmin) {
        this.transactAdmin = transactAdmin;
    }
/*synthetic*/ static Class loadClass(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); } }  static Class subscriberServiceClass;
 
}
