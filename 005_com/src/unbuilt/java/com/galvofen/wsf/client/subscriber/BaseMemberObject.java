package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.model.subscriber.IMember;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.util.Collection;

/**
 * Each name, email and phone field reads or writes the matching property of the persisted IMember.
 */
public abstract class BaseMemberObject extends BaseEntityObject {

    private IMember getDelegate() {
        return (IMember) getPersisted();
    }

    public String getFirstName() {
        return getDelegate().getFirstName();
    }

    public void setFirstName(String arg) {
        getDelegate().setFirstName(arg);
    }

    public String getLastName() {
        return getDelegate().getLastName();
    }

    public void setLastName(String arg) {
        getDelegate().setLastName(arg);
    }

    public String getEmailAddress() {
        return getDelegate().getEmailAddress();
    }

    public void setEmailAddress(String arg) {
        getDelegate().setEmailAddress(arg);
    }

    public String getMobileNumber() {
        return getDelegate().getMobileNumber();
    }

    public void setMobileNumber(String arg) {
        getDelegate().setMobileNumber(arg);
    }

    public String getHomeNumber() {
        return getDelegate().getHomeNumber();
    }

    public void setHomeNumber(String arg) {
        getDelegate().setHomeNumber(arg);
    }

    public String getPagerNumber() {
        return getDelegate().getPagerNumber();
    }

    public void setPagerNumber(String arg) {
        getDelegate().setPagerNumber(arg);
    }

    /**
     * Roles come from the "ONT.roles.for.user" query, so addRole, removeRole and setRoles here
     * have no effect on the result.
     */
    public Collection getRoles() {
        AdapterObjectQuery aoq = getSession().namedQuery("ONT.roles.for.user");
        aoq.adapterParam(this);
        return getSession().find(new Class[]{Role.class}, aoq);
    }

    /**
     * Adds a role to this User. Does nothing here.
     * 
     * @param role
     *            role to add.
     */
    public void addRole(Role role) {
    }

    /**
     * Removes a role from this User. Does nothing here.
     * 
     * @param role
     *            role to be removed.
     */
    public void removeRole(Role role) {
    }

    /**
     * Sets the roles belonging to the user. Does nothing here.
     * 
     * @param newUserRoles
     *            new roles of the user.
     */
    public void setRoles(Collection newUserRoles) {
    }

}
