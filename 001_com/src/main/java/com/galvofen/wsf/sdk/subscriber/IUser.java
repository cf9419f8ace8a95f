package com.galvofen.wsf.sdk.subscriber;

import com.galvofen.wsf.sdk.subscription.IEnrollmentInfo;
import com.galvofen.wsf.sdk.subscription.ISubscriptionInfo;

/**
 * A user with the enrollments, subscriptions, organizations and groups it belongs to.
 */
public interface IUser extends IUserInfo {

    public IEnrollmentInfo[] getEnrollments();

    public ISubscriptionInfo[] getSubscriptions();

    public IOrganizationInfo[] getOrganizations();

    public IGroup[] getGroups();
}
