/*
 * Remote operations behind the resource manager: each takes one request document and returns one
 * response document, and SdkConnector creates a client proxy of this interface for the configured
 * resource URL.
 */
package com.galvofen.wsf.sdk.resource.remote;

import com.galvofen.wsf.schema.sdk.resource.AllApplicationSuiteRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.AllApplicationSuiteResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationSuiteRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationSuiteResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.BusinessServiceRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.BusinessServiceResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.KnowledgeAssetRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.KnowledgeAssetResponseDocument;

public interface ResourceManagerService {

    public AllApplicationSuiteResponseDocument getAllApplicationSuite(AllApplicationSuiteRequestDocument request);

    /**
     * Serves both the id lookup and the pattern lookup; RemoteResourceManager sets either the
     * suite id or the suite pattern in the request.
     */
    public ApplicationSuiteResponseDocument getApplicationSuites(ApplicationSuiteRequestDocument request);

    /**
     * Likewise answers both id and pattern lookups for applications.
     */
    public ApplicationResponseDocument getApplications(ApplicationRequestDocument request);

    public BusinessServiceResponseDocument getBusinessServices(BusinessServiceRequestDocument request);
    
    public KnowledgeAssetResponseDocument getKnowledgeAssets(KnowledgeAssetRequestDocument request);

}
