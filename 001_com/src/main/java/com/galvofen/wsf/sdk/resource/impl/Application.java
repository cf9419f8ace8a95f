/*
 * Application resource that records its parent suite and a set of business services.
 * newParentSuite and newBusinessServices create empty info objects, attach them, and return them
 * for the caller to fill; newParentSuite replaces any earlier parent.
 */
package com.galvofen.wsf.sdk.resource.impl;

import com.galvofen.wsf.sdk.resource.IApplication;
import com.galvofen.wsf.sdk.resource.IApplicationSuiteInfo;
import com.galvofen.wsf.sdk.resource.IBusinessServiceInfo;

import java.util.HashSet;
import java.util.Set;

public class Application extends Resource implements IApplication {

    private ApplicationSuiteInfo _parentSuite;
    /**
     * Because this is a HashSet, getBusinessServices returns entries in no set order, and
     * duplicates collapse according to BusinessServiceInfo's equality.
     */
    private Set _businessServices = new HashSet();

    public IBusinessServiceInfo[] getBusinessServices() {
        return (IBusinessServiceInfo[])
                _businessServices.toArray(
                        new BusinessServiceInfo[_businessServices.size()]);
    }

    public IApplicationSuiteInfo getParentSuite() {
        return _parentSuite;
    }

    public ApplicationSuiteInfo newParentSuite() {
        _parentSuite = new ApplicationSuiteInfo();
        return _parentSuite;
    }

    public BusinessServiceInfo newBusinessServices() {
        BusinessServiceInfo bz = new BusinessServiceInfo();
        _businessServices.add(bz);
        return bz;
    }
}
