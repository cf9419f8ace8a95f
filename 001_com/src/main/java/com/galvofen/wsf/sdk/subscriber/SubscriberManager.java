/*
 * Declares the subscriber lookups: users by user name, email address or id, an organization by id,
 * and adding a valued attribute for one resource to a subscriber.
 */
package com.galvofen.wsf.sdk.subscriber;

/**
 * Manages lookup of subscribers and their attributes.
 *
 */
public interface SubscriberManager {
    public IUser findUserFromUserName(String userName);

    public IUser findUserFromEmail(String email);

    public IUser getUser(String userId);

    public IOrganization getOrganization(String orgId);

    public ISubscriberAttribute addSubscriberAttribute(String subscriberId, String resourceId, String value);
}
