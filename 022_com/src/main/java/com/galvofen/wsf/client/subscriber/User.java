/*
 * Wraps a persisted IUser delegate, forwarding password, temporary-password and disabled flags to
 * it, while user id and name can't be changed after creation. Relationship lookups build a session
 * query, bind this user as the adapter parameter and map the results to client classes.
 * Organization access depends on roles. A user holding a role in an organization whose id ends
 * with "#System" counts as root admin and sees every organization. Other users see only
 * organizations where they hold a role of the requested type.
 */
package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.model.subscriber.IUser;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collection;
import java.util.Iterator;

/**
 * A user in the subscriber subsystem.
 */
public class User extends BaseMemberObject {

    /**
     * The namespace is a constant, so every User returns the same value whatever its state.
     */
    public URI getInstanceNamespace() {
        return URIs.create("http://fabric/governance/fabric-local-user-inst#");
    }

    private IUser getDelegate() {
        // The cast assumes the persisted object implements IUser; any other type throws
        // ClassCastException here, and so does every accessor below.
        return (IUser) getPersisted();
    }

    public String getUserId() {
        return getDelegate().getUserId();
    }

    public void setUserId(String userId) {
        // Always throws. The id is set once at creation, where UserAdminImpl.newUser writes it on
        // the underlying IUser directly.
        throw new UnsupportedOperationException("UserId cannot be changed.");
    }

    public void setName(String name) {
        // Always throws, whatever name is passed.
        throw new UnsupportedOperationException("Username cannot be changed.");
    }

    public String getPassword() {
        return getDelegate().getPassword();
    }

    public void setPassword(String newpw) {
        // Stores the value exactly as given. PasswordAdminImpl.savePassword encrypts before
        // storing, and AuthenticationAdminImpl compares an encrypted form against this value.
        getDelegate().setPassword(newpw);
    }

    /**
     * Indicates whether the current password is temporary.
     */
    public boolean isPasswordTemporary() {
        return getDelegate().isPasswordTemporary();
    }

    public void setPasswordTemporary(boolean temporary) {
        getDelegate().setPasswordTemporary(temporary);
    }

    public boolean isDisabled() {
        return getDelegate().isDisabled();
    }

    public void setDisabled(boolean disabled) {
        getDelegate().setDisabled(disabled);
    }

    public Collection getEnrollments() {
        // The named query takes this user as its only adapter parameter, and the results are
        // mapped to Enrollment objects.
        AdapterObjectQuery mq = getSession().namedQuery("client.subscriber.userEnrollments");
        mq.adapterParam(this);
        return getSession().find(new Class[] {com.galvofen.wsf.client.enrollment.Enrollment.class}, mq);
    }

    public Collection getSubscribedServices() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.business.services.for.user");
        mq.adapterParam(this);
        return getSession().find(new Class[] {com.galvofen.wsf.client.resource.SubscribableService.class}, mq);
    }

    public Collection getSubscriptions() {
        // Unlike the query-based lookups, this matches Subscription objects whose subscribedUser
        // property equals this user.
        return findThingsByPropertyValue(com.galvofen.wsf.client.enrollment.Subscription.class, "subscribedUser", this);
    }

    public Collection getOrganizations() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.orgs.for.user");
        mq.adapterParam(this);
        return getSession().find(new Class[] {Organization.class}, mq);
    }


    /**
     * Selects organizations linked to a role whose member is this user (?_0) and whose class is
     * the given role type (?_1).
     */
    public Collection getOrganizationsForAdmin(RoleType type) {
        String rdql = "select ?org where " +
                "(?role <subscriber:representsOrganization> ?org), " +
                " (?role <subscriber:representsMember> ?_0), " +
                " (?role <wsf:classInstanceOf> ?_1) " +
                " using subscriber for <http://www.zalrodex.com/2005/10/catalog/subscriber#>";
        AdapterObjectQuery mq = getSession().explicitQuery("orgs.for.user.with.role.type", rdql);
        // Parameters bind in call order, so the user must come before the role type URI to fill
        // ?_0 and ?_1 correctly.
        mq.adapterParam(this);
        mq.uriParam(type.getTypeUri());
        return getSession().find(new Class[] {Organization.class}, mq);
    }

    public Collection getOrganizations(RoleType type) {
        // Root admins skip the role-type filter entirely, so the type argument is ignored for
        // them.
        if (isRootAdmin()) {
            return getAllOrganizations();
        } else {
            return getOrganizationsForAdmin(type);
        }
    }

    private Collection getAllOrganizations() {
        AdapterObjectQuery query =
                getSession().namedQuery("client.common.loadType");
        // Loads every instance of the organization class rather than following roles.
        query.uriParam(SubscriberOntology.Classes.ORGANIZATION_URI);
        return getSession().find(new Class[] {Organization.class}, query);
    }

    /**
     * Returns true at the first role whose organization id ends with "#System" and false when the
     * user has no roles. A role whose getOrganization returns null throws NullPointerException.
     */
    public boolean isRootAdmin() {
        Collection roles = this.getRoles();
        for (Iterator it = roles.iterator(); it.hasNext();) {
            Role role = (Role) it.next();
            if (role.getOrganization().getId().endsWith("#System")) {
                return true;
            }

        }
        return false;
    }

    /**
     * True as soon as any role reports isAdmin; an empty role collection gives false.
     */
    public boolean isOrgAdmin() {
        Collection roles = this.getRoles();
        for (Iterator it = roles.iterator(); it.hasNext();) {
            Role role = (Role) it.next();
            if (role.isAdmin()) {
                return true;
            }

        }
        return false;
    }


    /**
     * The current member groups for this User.
     *
     * @return A collection of MemberGroups.
     */
    public Collection getGroups() {
        return a4t(getDelegate().getMemberGroup());
    }

    public String getDisplayName() {
        // Joins the names with one space. A null part is appended as the text "null", so a missing
        // last name gives "Ann null".
        return new StringBuffer().append(this.getFirstName()).append(" ").append(this.getLastName()).toString();
    }
}
