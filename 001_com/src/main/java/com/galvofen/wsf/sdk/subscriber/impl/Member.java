/*
 * Holds the contact details that members share (names, email address, mobile, home and pager
 * numbers) as plain mutable fields, with a set of roles. Roles are added only through newRole,
 * which creates an empty Role, stores it and returns it for the caller to fill in. getRoles copies
 * the set into a typed array.
 */
package com.galvofen.wsf.sdk.subscriber.impl;

import com.galvofen.wsf.sdk.subscriber.IMember;
import com.galvofen.wsf.sdk.subscriber.IRole;

import java.util.HashSet;
import java.util.Set;

public abstract class Member extends Entity implements IMember {
    private String _firstName;
    private String _lastName;
    private String _emailAddress;
    private String _mobileNumber;
    private String _homeNumber;
    private String _pagerNumber;
    /**
     * Starts empty, so getRoles returns a zero-length array, never null, until newRole has been
     * called.
     */
    private Set _playsRole = new HashSet();

    public String getEmailAddress() {
        return _emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        _emailAddress = emailAddress;
    }

    public String getFirstName() {
        return _firstName;
    }

    public void setFirstName(String firstName) {
        _firstName = firstName;
    }

    public String getHomeNumber() {
        return _homeNumber;
    }

    public void setHomeNumber(String homeNumber) {
        _homeNumber = homeNumber;
    }

    public String getLastName() {
        return _lastName;
    }

    public void setLastName(String lastName) {
        _lastName = lastName;
    }

    public String getMobileNumber() {
        return _mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        _mobileNumber = mobileNumber;
    }

    public String getPagerNumber() {
        return _pagerNumber;
    }

    public void setPagerNumber(String pagerNumber) {
        _pagerNumber = pagerNumber;
    }

    public IRole[] getRoles() {
        // toArray fills a new array sized to the set, so changing the array does not change the
        // set; element order follows HashSet iteration and is not fixed.
        return (IRole[]) _playsRole.toArray(new Role[_playsRole.size()]);
    }

    public Role newRole() {
        // The returned Role is the same object held in the set, so setters called on it later show
        // up in getRoles.
        Role role = new Role();
        _playsRole.add(role);
        return role;
    }
}
