/*
 * Client-side contract for looking up application suites, applications, business services and
 * knowledge assets, either by id or by a ResourcePattern; RemoteResourceManager forwards each call
 * to a remote service.
 */
package com.galvofen.wsf.sdk.resource;

public interface ResourceManager {

    public IApplicationSuite[] getAllApplicationSuites();

    public IApplicationSuite getApplicationSuite(String id);

    public IApplicationSuite[] getApplicationSuites(ResourcePattern pattern);

    public IApplication getApplication(String id);

    public IApplication[] getApplications(ResourcePattern pattern);

    public IBusinessService getBusinessService(String id);

    public IBusinessService[] getBusinessServices(ResourcePattern pattern);
    
    public IKnowledgeAsset[] getKnowledgeAssets(String resourceId, String stereotype);

}
