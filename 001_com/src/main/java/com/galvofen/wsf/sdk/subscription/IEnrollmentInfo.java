package com.galvofen.wsf.sdk.subscription;

import com.galvofen.wsf.sdk.IBaseObject;
import com.galvofen.wsf.sdk.resource.IBusinessService;

/**
 * An enrollment as a user's record holds it: the enrolled business service.
 */
public interface IEnrollmentInfo extends IBaseObject {

    public IBusinessService getBusinessService();
}
