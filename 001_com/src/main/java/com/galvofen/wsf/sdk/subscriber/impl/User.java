/*
 * Extends the member contact data with login state (user name, temporary-password flag and
 * disabled flag) and four sets of related records: enrollments, subscriptions, organization
 * summaries and groups. Each set is filled only through its newX method, which creates an empty
 * object, stores it and returns it to be populated. Each getter copies its set into an array of
 * the concrete type. Both boolean flags are false until their setters are called.
 */
package com.galvofen.wsf.sdk.subscriber.impl;

import com.galvofen.wsf.sdk.subscriber.IGroup;
import com.galvofen.wsf.sdk.subscriber.IOrganizationInfo;
import com.galvofen.wsf.sdk.subscriber.IUser;
import com.galvofen.wsf.sdk.subscription.IEnrollmentInfo;
import com.galvofen.wsf.sdk.subscription.ISubscriptionInfo;
import com.galvofen.wsf.sdk.subscription.impl.EnrollmentInfo;
import com.galvofen.wsf.sdk.subscription.impl.SubscriptionInfo;

import java.util.HashSet;
import java.util.Set;

public class User extends Member implements IUser {
    private String _userName;
    private boolean _passwordTemporary;
    private boolean _disabled;
    /**
     * All four sets start empty, so the matching getters return zero-length arrays, never null,
     * until a newX method runs.
     */
    private Set _enrollments = new HashSet();
    private Set _subscriptions = new HashSet();
    private Set _organizations = new HashSet();
    private Set _groups = new HashSet();

    public String getUserName() {
        return _userName;
    }

    public boolean isPasswordTemporary() {
        return _passwordTemporary;
    }

    public boolean isDisabled() {
        return _disabled;
    }

    public IEnrollmentInfo[] getEnrollments() {
        // The array is typed EnrollmentInfo, so any other class in the set would make toArray
        // throw ArrayStoreException; newEnrollment is the only place that adds to it.
        return (IEnrollmentInfo[])_enrollments.toArray(
                new EnrollmentInfo[_enrollments.size()]);
    }

    public ISubscriptionInfo[] getSubscriptions() {
        return (ISubscriptionInfo[])_subscriptions.toArray(
                new SubscriptionInfo[_subscriptions.size()]);
    }

    public IOrganizationInfo[] getOrganizations() {
        return (IOrganizationInfo[])_organizations.toArray(
                new OrganizationInfo[_organizations.size()]);
    }

    public IGroup[] getGroups() {
        return (IGroup[])_groups.toArray(new Group[_groups.size()]);
    }

    public void setPasswordTemporary(boolean passwordTemporary) {
        _passwordTemporary = passwordTemporary;
    }

    public void setUserName(String userName) {
        _userName = userName;
    }

    public void setDisabled(boolean disabled) {
        _disabled = disabled;
    }

    public EnrollmentInfo newEnrollment() {
        EnrollmentInfo en = new EnrollmentInfo();
        _enrollments.add(en);
        return en;
    }

    public SubscriptionInfo newSubscription() {
        SubscriptionInfo su = new SubscriptionInfo();
        _subscriptions.add(su);
        return su;
    }

    public OrganizationInfo newOrganization() {
        OrganizationInfo org = new OrganizationInfo();
        _organizations.add(org);
        return org;
    }

    public Group newGroup() {
        Group grp = new Group();
        _groups.add(grp);
        return grp;
    }
}
