package com.galvofen.wsf.sdk.subscriber;

/**
 * The personal and contact fields of users and groups, and the roles they play.
 */
public interface IMember extends IEntity {

    public String getFirstName();

    public String getLastName();

    public String getEmailAddress();

    public String getMobileNumber();

    public String getHomeNumber();

    public String getPagerNumber();

    public IRole[] getRoles();
}
