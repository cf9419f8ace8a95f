package com.galvofen.wsf.sdk.resource;

/**
 * An application suite and the applications it holds.
 */
public interface IApplicationSuite extends IResource {

    public IApplicationInfo[] getApplications();
}
