package com.galvofen.wsf.sdk.resource.impl;

import com.galvofen.wsf.sdk.resource.IApplicationInfo;
import com.galvofen.wsf.sdk.resource.IBusinessService;

/**
 * Implementation of IBusinessService. The parent application is filled in through
 * newParentApplication.
 */
public class BusinessService extends Resource implements IBusinessService {

    private ApplicationInfo _parentApplication;

    public IApplicationInfo getParentApplication() {
        return _parentApplication;
    }

    /**
     * Replaces any earlier parent application.
     */
    public ApplicationInfo newParentApplication() {
        _parentApplication = new ApplicationInfo();
        return _parentApplication;
    }
}
