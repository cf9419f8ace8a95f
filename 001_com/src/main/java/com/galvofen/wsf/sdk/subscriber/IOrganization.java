package com.galvofen.wsf.sdk.subscriber;

/**
 * An organization with its parent and child organizations, the roles it provides and its users.
 */
public interface IOrganization extends IOrganizationInfo {

    public IOrganizationInfo getParentOrganization();

    public IOrganizationInfo[] getChildOrganizations();

    public IRole[] getProvidesRole();

    public IUserInfo[] getUsers();
}
