package com.galvofen.wsf.sdk.resource;

/**
 * A business service and the application it belongs to.
 */
public interface IBusinessService extends IResource {

    public IApplicationInfo getParentApplication();
}
