/*
 * Holds a user's subscription record: a configured flag that is set directly, and an enrollment
 * created in place by newEnrollment and returned through the read-only ISubscriptionInfo view.
 */
package com.galvofen.wsf.sdk.subscription.impl;

import com.galvofen.wsf.sdk.BaseObject;
import com.galvofen.wsf.sdk.subscription.IEnrollmentInfo;
import com.galvofen.wsf.sdk.subscription.ISubscriptionInfo;

/**
 * Implementation of ISubscriptionInfo. The enrollment is filled in through newEnrollment.
 */
public class SubscriptionInfo extends BaseObject implements ISubscriptionInfo {
    private boolean _configured;
    /**
     * Null until newEnrollment is first called, so getEnrollment can return null.
     */
    private EnrollmentInfo _enrollment;

    public boolean isConfigured() {
        return _configured;
    }

    public void setConfigured(boolean configured) {
        _configured = configured;
    }

    public IEnrollmentInfo getEnrollment() {
        return _enrollment;
    }

    /**
     * Replaces any earlier enrollment.
     */
    public EnrollmentInfo newEnrollment() {
        _enrollment = new EnrollmentInfo();
        return _enrollment;
    }
}
