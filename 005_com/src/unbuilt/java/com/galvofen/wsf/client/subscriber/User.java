package com.galvofen.wsf.client.subscriber;

import com.ibm.ws.fabric.client.g11n.CatalogClientApiGlobalization;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.model.subscriber.IUser;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collection;
import java.util.Iterator;

/**
 * A class to represent a user on the Catalog server.
 * 
 */
public class User extends BaseMemberObject {
    private static final Translations TLNS = CatalogClientApiGlobalization
            .getTranslations();

    /**
     * Get the default URI namespace for instances of User.
     */
    public URI getInstanceNamespace() {
        return URIs.create("http://fabric/governance/fabric-local-user-inst#");
    }

    private IUser getDelegate() {
        return (IUser) getPersisted();
    }

    /**
     * Get the userId string for this user.
     * 
     * @see com.galvofen.wsf.client.subscriber.UserAdmin#findUserFromUsername(String)
     */
    public String getUserId() {
        return getDelegate().getUserId();
    }

    /**
     * Set a user's userId.
     * 
     * @throws UnsupportedOperationException
     *             indicating that this method is not implemented
     * @param userId
     *            the new userId of this user. This should be a simple login.
     */
    public void setUserId(String userId) {
        final String msg = TLNS.getMLMessage(
                "clientapi.subscriber.change-user-id-error")
                .toString();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Throws an unsupported operation exception.
     */
    public void setName(String value) {
        final String msg = TLNS.getMLMessage(
                "clientapi.subscriber.change-user-name-error")
                .toString();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Get this user's password. the password is stored in an SHA and encoded to
     * base64 form.
     * 
     * @see #setPassword(String)
     */
    public String getPassword() {
        return getDelegate().getPassword();
    }

    /**
     * Set this user's password.
     * 
     * @see #getPassword()
     * @param newpw
     *            the password string. The password is stored in a secure hashed
     *            encoded form.
     */
    public void setPassword(String newpw) {
        getDelegate().setPassword(newpw);
    }

    /**
     * Determine if the user is required to reset their password upon next
     * login.
     * 
     * @see #setPasswordTemporary(boolean)
     * @return true if the user's password is temporary. i.e. if the user should
     *         be forced to change their password immediately upon the next
     *         login.
     */
    public boolean isPasswordTemporary() {
        return getDelegate().isPasswordTemporary();
    }

    /**
     * 
     * @param arg
     *            set to true if the user's password is temporary. i.e. if the
     *            user should be forced to change their password immediately
     *            upon next login.
     * @see #isPasswordTemporary()
     */
    public void setPasswordTemporary(boolean arg) {
        getDelegate().setPasswordTemporary(arg);
    }

    /**
     * check if the user is currently disabled or not.
     * 
     * @see #setDisabled(boolean)
     * @return true if the user is currently disabled.
     */
    public boolean isDisabled() {
        return getDelegate().isDisabled();
    }

    /**
     * Set whether the user is disabled or not.
     * 
     * @param arg
     *            set to true to disable the user, false to enable.
     * @see #isDisabled()
     */
    public void setDisabled(boolean arg) {
        getDelegate().setDisabled(arg);
    }

    public Collection getEnrollments() {
        AdapterObjectQuery mq = getSession().namedQuery(
                "client.subscriber.userEnrollments");
        mq.adapterParam(this);
        return getSession().find(new Class[] { Enrollment.class }, mq);
    }

    public Collection getSubscribedServices() {
        AdapterObjectQuery mq = getSession().namedQuery(
                "ONT.business.services.for.user");
        mq.adapterParam(this);
        return getSession().find(new Class[] { SubscribableService.class }, mq);
    }

    public Collection getSubscriptions() {
        return findThingsByPropertyValue(Subscription.class,
                "subscribedUser", this);
    }

    /**
     * Get a list of all organizations to which the user belongs.
     * 
     * @return a list of <code>Organization</code> objects.
     */
    public Collection getOrganizations() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.orgs.for.user");
        mq.adapterParam(this);
        return getSession().find(new Class[] { Organization.class }, mq);
    }

    public Collection getOrganizationsForAdmin(RoleType type) {
        String query =
            "select ?org where " +
            "(?role <subscriber:representsOrganization> ?org), " + 
            " (?role <subscriber:representsMember> ?_0), "+
            " (?role <wsf:classInstanceOf> ?_1) " +
            " using subscriber for <http://www.zalrodex.com/2005/10/catalog/subscriber#>";
        AdapterObjectQuery mq = getSession()
                .explicitQuery("orgs.for.user.with.role.type", query);
        mq.adapterParam(this);
        mq.uriParam(type.getTypeUri());

        return getSession().find(new Class[] { Organization.class }, mq);
    }

    /**
     * Get the organizations that this user is an admin (or user) for.  If 
     * the user is a Root Administrator (i.e. has a role in the "System"
     * org), then return all organizations available otherwise 
     * return only valid orgs for current RoleType
     * 
     * @param type a <code>RoleType</code> determining which organizations
     * will be represented for this type or roles
     * 
     * @see #isRootAdmin()
     * @return a collection of Organization instances.
     */
    public Collection getOrganizations(RoleType type) {
        if (isRootAdmin()) {
            return getAllOrganizations();
        } else {
            return getOrganizationsForAdmin(type);
        }
    }

    /**
     * get all of the organizations on the server.
     */
    private Collection getAllOrganizations() {
        AdapterObjectQuery query = getSession().namedQuery("client.common.loadType");
        query.uriParam(SubscriberOntology.Classes.ORGANIZATION_URI);
        return getSession().find(new Class[]{Organization.class}, query); 
    }

    /**
     * Determine if this user has Root Administrator privileges.  These are
     * determined by checking if the User has a role in the "System" organization
     * @return true if the user has Administrative rights to Root Org, false otherwise
     */
    public boolean isRootAdmin() {
        Collection roles = getRoles();
        for (Iterator it = roles.iterator(); it.hasNext();) {
            Role role = (Role) it.next();
            if (role.getOrganization().getId().endsWith("#System")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Determine whether or not the user has an admin role
     */
    public boolean isOrgAdmin() {
        Collection roles = getRoles();
        for (Iterator it = roles.iterator(); it.hasNext();) {
            Role role = (Role) it.next();
            if (role.isAdmin()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Get all of the <code>Group</code> objects this user is a member of.
     * 
     * @return a list of Group objects.
     */
    public Collection getGroups() {
        return a4t(getDelegate().getMemberGroup());
    }

    public String getDisplayName() {
        return getFirstName() + " " + getLastName();
    }
}
