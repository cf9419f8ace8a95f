/*
 * Immutable connection settings for the remote replication service: a required non-blank URL, the
 * credentials ServiceInvoker sends, and an optional project id that RemoteCatalogReplicator
 * reports to its base class.
 */
package com.galvofen.wsf.catalog.replication;

import org.apache.commons.lang.StringUtils;

public class ServiceInfo {
    
    private final String _serviceUrl;
    private final String _projectId;
    private final BasicAuthInfo _authInfo;
    
    public ServiceInfo(String serviceUrl, BasicAuthInfo authInfo) {
        if (StringUtils.isBlank(serviceUrl)) {
            throw new IllegalArgumentException("Service URL cannot be Null or Blank");
        }
        _serviceUrl = serviceUrl;
        // Credentials are not checked here, so a null BasicAuthInfo is accepted.
        _authInfo = authInfo;      
        // The two-argument form leaves the project id null.
        _projectId = null;
    }
    
    
    public ServiceInfo(String serviceUrl, BasicAuthInfo authInfo, String projectId) {
        if (StringUtils.isBlank(serviceUrl)) {
            throw new IllegalArgumentException("Service URL cannot be Null or Blank");
        }
        _serviceUrl = serviceUrl;
        _authInfo = authInfo;      
        _projectId = projectId;
    }

    
    public BasicAuthInfo getAuthInfo() {
        return _authInfo;
    }
    
    public String getServiceUrl() {
        return _serviceUrl;
    }


	public String getProjectId() {
		return _projectId;
	}


}
