package com.galvofen.wsf.sdk.resource;

/**
 * An application, its suite and its business services.
 */
public interface IApplication extends IResource {

    public IApplicationSuiteInfo getParentSuite();

    public IBusinessServiceInfo[] getBusinessServices();
}
