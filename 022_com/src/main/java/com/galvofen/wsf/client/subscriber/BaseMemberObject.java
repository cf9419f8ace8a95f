/*
 * Adds person-style name, email and phone fields to entity adapters, passed straight through to
 * the persisted object cast to IMember. Roles are not held on the member itself. Instead, getRoles
 * runs a named query through the session, with this adapter as its parameter, and asks the session
 * for Role adapters.
 */
package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.model.subscriber.IMember;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.util.Collection;

public abstract class BaseMemberObject extends BaseEntityObject {
    /**
     * Separate from the private IEntity view in the superclass; the IMember cast is what reaches
     * the person fields.
     */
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
     * Builds a fresh query on each call, so the result reflects the store at that time. The query
     * named ONT.roles.for.user is given one parameter, this adapter, and the session maps each
     * match to a Role.
     */
    public Collection getRoles() {
        AdapterObjectQuery aoq = getSession().namedQuery("ONT.roles.for.user");
        aoq.adapterParam(this);
        return getSession().find(new Class[] { Role.class }, aoq);
    }

    public void addRole(Role role) {
    }
    
    public void removeRole(Role role) {
    }
    
    public void setRoles(Collection newUserRoles) {  
    }
}
