package com.galvofen.wsf.sdk.subscription;

import com.galvofen.wsf.sdk.IBaseObject;

/**
 * A subscription as a user's record holds it: the enrollment it is made to and whether it is
 * configured.
 */
public interface ISubscriptionInfo extends IBaseObject {

    public boolean isConfigured();

    public IEnrollmentInfo getEnrollment();
}
