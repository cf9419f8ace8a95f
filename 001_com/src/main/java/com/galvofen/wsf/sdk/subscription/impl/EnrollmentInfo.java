package com.galvofen.wsf.sdk.subscription.impl;

import com.galvofen.wsf.sdk.BaseObject;
import com.galvofen.wsf.sdk.resource.IBusinessService;
import com.galvofen.wsf.sdk.resource.impl.BusinessService;
import com.galvofen.wsf.sdk.subscription.IEnrollmentInfo;

/**
 * Implementation of IEnrollmentInfo. The business service is filled in through
 * newBusinessService.
 */
public class EnrollmentInfo extends BaseObject implements IEnrollmentInfo {
    private BusinessService _businessService;

    public IBusinessService getBusinessService() {
        return _businessService;
    }

    /**
     * Replaces any earlier business service.
     */
    public BusinessService newBusinessService() {
        _businessService = new BusinessService();
        return _businessService;
    }
}
