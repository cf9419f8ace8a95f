/*
 * Models an organization as a node with at most one parent summary, plus sets of
 * child-organization summaries, provided roles and user summaries. Each newX method creates an
 * empty element, records it and returns it for the caller to populate. The getters copy the sets
 * into typed arrays whose order is unspecified.
 */
package com.galvofen.wsf.sdk.subscriber.impl;

import com.galvofen.wsf.sdk.subscriber.IOrganization;
import com.galvofen.wsf.sdk.subscriber.IOrganizationInfo;
import com.galvofen.wsf.sdk.subscriber.IRole;
import com.galvofen.wsf.sdk.subscriber.IUserInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of IOrganization.
 *
 */
public class Organization extends Entity implements IOrganization {
	private OrganizationInfo _parentOrganization;
	private Set _providesRole = new HashSet();
	private Set _childOrganizations  = new HashSet();
	private Set _users  = new HashSet();

	public IOrganizationInfo[] getChildOrganizations() {
		return (IOrganizationInfo[])_childOrganizations.toArray(
				new OrganizationInfo[_childOrganizations.size()]);
	}

	public IOrganizationInfo getParentOrganization() {
		return _parentOrganization;
	}

	public IRole[] getProvidesRole() {
		return (IRole[])_providesRole.toArray(
				new Role[_providesRole.size()]);
	}

	public IUserInfo[] getUsers() {
		return (IUserInfo[])_users.toArray(
				new UserInfo[_users.size()]);
	}

    public OrganizationInfo newChildOrganization() {
        OrganizationInfo child = new OrganizationInfo();
        _childOrganizations.add(child);
        return child;
    }

    public Role newProvidesRole() {
        Role role = new Role();
        _providesRole.add(role);
        return role;
    }

    public UserInfo newUser() {
        UserInfo user = new UserInfo();
        _users.add(user);
        return user;
    }

    public OrganizationInfo newParentOrganization() {
        // Replaces any earlier parent instead of adding to a collection, unlike the other factory
        // methods; getParentOrganization returns null until this has been called.
        _parentOrganization = new OrganizationInfo();
        return _parentOrganization;
    }

}
