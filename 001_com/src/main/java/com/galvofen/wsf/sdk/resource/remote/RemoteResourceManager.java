/*
 * Implements resource lookups by turning each call into an XML request document, sending it
 * through the resource service proxy from the inherited connector, and mapping the reply elements
 * to SDK objects with the inherited mapper. Lookups by id throw IllegalStateException when the
 * reply is empty and otherwise keep only the first element. Pattern lookups send just the
 * pattern's label and return whatever array the mapper builds. The connector and mapper must be
 * set, and the connector initialised, before any call.
 */
package com.galvofen.wsf.sdk.resource.remote;

import com.galvofen.wsf.schema.sdk.WApplication;
import com.galvofen.wsf.schema.sdk.WApplicationSuite;
import com.galvofen.wsf.schema.sdk.WBusinessService;
import com.galvofen.wsf.schema.sdk.WKnowledgeAsset;
import com.galvofen.wsf.schema.sdk.resource.AllApplicationSuiteRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.AllApplicationSuiteResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationRequest;
import com.galvofen.wsf.schema.sdk.resource.ApplicationRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationSuiteRequest;
import com.galvofen.wsf.schema.sdk.resource.ApplicationSuiteRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationSuiteResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.BusinessServiceRequest;
import com.galvofen.wsf.schema.sdk.resource.BusinessServiceRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.BusinessServiceResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.KnowledgeAssetRequest;
import com.galvofen.wsf.schema.sdk.resource.KnowledgeAssetRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.KnowledgeAssetResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.WResourcePattern;
import com.galvofen.wsf.sdk.remote.BaseManager;
import com.galvofen.wsf.sdk.resource.IApplication;
import com.galvofen.wsf.sdk.resource.IApplicationSuite;
import com.galvofen.wsf.sdk.resource.IBusinessService;
import com.galvofen.wsf.sdk.resource.IKnowledgeAsset;
import com.galvofen.wsf.sdk.resource.ResourceManager;
import com.galvofen.wsf.sdk.resource.ResourcePattern;
import com.galvofen.wsf.sdk.resource.impl.ApplicationSuite;

public class RemoteResourceManager extends BaseManager implements ResourceManager {

    /**
     * Fetched on every call, so it reflects the connector's proxy at that moment; it is null until
     * the connector has built its proxies.
     */
    private ResourceManagerService getService() {
        return getConnector().getResourceManagerService();
    }

    public IApplicationSuite[] getAllApplicationSuites() {
        AllApplicationSuiteRequestDocument request =
                AllApplicationSuiteRequestDocument.Factory.newInstance();
        request.addNewAllApplicationSuiteRequest();

        AllApplicationSuiteResponseDocument reply =
                getService().getAllApplicationSuite(request);

        int size =
                reply.getAllApplicationSuiteResponse()
                        .getApplicationSuitesArray().length;
        // The array's runtime type is ApplicationSuite[], so if the mapper returns any other
        // IApplicationSuite class the store throws ArrayStoreException; an empty reply yields an
        // empty array.
        IApplicationSuite[] suites = new ApplicationSuite[size];
        for (int i = 0; i < size; i++) {
            // Each element is mapped one at a time with toObject, unlike the pattern lookups,
            // which use toObjects.
            suites[i] = (IApplicationSuite) getMapper().toObject(
                    reply.getAllApplicationSuiteResponse()
                            .getApplicationSuitesArray()[i]);
        }
        return suites;
    }

    public IApplicationSuite getApplicationSuite(String id) {
        ApplicationSuiteRequestDocument request =
                ApplicationSuiteRequestDocument.Factory.newInstance();
        // Only the id is set; the same service operation answers pattern queries, where the
        // pattern is set instead.
        request.addNewApplicationSuiteRequest().setApplicationSuiteId(id);

        ApplicationSuiteResponseDocument reply =
                getService().getApplicationSuites(request);

        WApplicationSuite[] result = reply.getApplicationSuiteResponse().getApplicationSuitesArray();

        // The id lookup expects at least one suite; with two or more, toSingleItem keeps index 0
        // and drops the rest.
        if (0 == result.length) {
            throw new IllegalStateException(
                    "Service replied with 0 application suites for id " + id);
        }

        return (IApplicationSuite) getMapper().toObject((WApplicationSuite) toSingleItem(result));
    }

    public IApplicationSuite[] getApplicationSuites(ResourcePattern pattern) {
        ApplicationSuiteRequestDocument requestDoc = ApplicationSuiteRequestDocument.Factory.newInstance();
        ApplicationSuiteRequest request = requestDoc.addNewApplicationSuiteRequest();
        WResourcePattern patternAsXml = request.addNewApplicationSuitePattern();
        // Only the pattern's label reaches the service, and a null pattern fails here with
        // NullPointerException.
        copyToXml(pattern, patternAsXml);

        ApplicationSuiteResponseDocument reply =
                getService().getApplicationSuites(requestDoc);

        WApplicationSuite[] results = reply.getApplicationSuiteResponse().getApplicationSuitesArray();

        // The cast needs the mapper to return an array whose runtime type is IApplicationSuite[]
        // or a subtype; an Object[] would throw ClassCastException.
        return (IApplicationSuite[]) getMapper().toObjects(results);
    }

    public IApplication getApplication(String id) {
        ApplicationRequestDocument request =
                ApplicationRequestDocument.Factory.newInstance();
        request.addNewApplicationRequest().setApplicationId(id);

        ApplicationResponseDocument reply = getService().getApplications(request);

        WApplication[] result = reply.getApplicationResponse().getApplicationsArray();
        // Same rule as for suites: zero applications is an error, and only the first of several is
        // returned.
        if (0 == result.length) {
            throw new IllegalStateException(
                    "Service replied with 0 applications for id " + id);
        }

        return (IApplication) getMapper().toObject((WApplication) toSingleItem(result));
    }

    public IApplication[] getApplications(ResourcePattern pattern) {
        ApplicationRequestDocument requestDoc = ApplicationRequestDocument.Factory.newInstance();
        ApplicationRequest request = requestDoc.addNewApplicationRequest();
        WResourcePattern patternAsXml = request.addNewApplicationPattern();
        copyToXml(pattern, patternAsXml);

        ApplicationResponseDocument reply =
                getService().getApplications(requestDoc);

        WApplication[] results = reply.getApplicationResponse().getApplicationsArray();

        // The same array cast rule applies, with IApplication[] as the required type.
        return (IApplication[]) getMapper().toObjects(results);
    }

    public IBusinessService getBusinessService(String id) {
        BusinessServiceRequestDocument request =
                BusinessServiceRequestDocument.Factory.newInstance();
        request.addNewBusinessServiceRequest().setBusinessServiceId(id);

        BusinessServiceResponseDocument reply =
                getService().getBusinessServices(request);

        WBusinessService[] result = reply.getBusinessServiceResponse().getBusinessServicesArray();
        // An empty reply names the id in the message, so the failing lookup can be traced.
        if (0 == result.length) {
            throw new IllegalStateException(
                    "Service replied with 0 business services for id " + id);
        }

        return (IBusinessService) getMapper().toObject((WBusinessService) toSingleItem(result));
    }

    public IBusinessService[] getBusinessServices(ResourcePattern pattern) {
        BusinessServiceRequestDocument requestDoc = BusinessServiceRequestDocument.Factory.newInstance();
        BusinessServiceRequest request = requestDoc.addNewBusinessServiceRequest();
        WResourcePattern patternAsXml = request.addNewBusinessServicePattern();
        copyToXml(pattern, patternAsXml);

        BusinessServiceResponseDocument reply =
                getService().getBusinessServices(requestDoc);

        WBusinessService[] results = reply.getBusinessServiceResponse().getBusinessServicesArray();

        return (IBusinessService[]) getMapper().toObjects(results);
    }

	/**
	 * Unlike the id lookups, an empty reply is not an error here: the result is whatever the
	 * mapper makes of a zero-length array.
	 */
	public IKnowledgeAsset[] getKnowledgeAssets(String resourceId, String stereotype) {
		KnowledgeAssetRequestDocument doc = KnowledgeAssetRequestDocument.Factory.newInstance();
		KnowledgeAssetRequest req = doc.addNewKnowledgeAssetRequest();
		req.setResourceId(resourceId);
		req.setStereotype(stereotype);
		
		KnowledgeAssetResponseDocument reply = getService().getKnowledgeAssets(doc);
		WKnowledgeAsset[] results = reply.getKnowledgeAssetResponse().getKnowledgeAssetArray();
		return (IKnowledgeAsset[]) getMapper().toObjects(results);
	}    
    
    
    /**
     * Only getLabel is read, so nothing else on the pattern affects the query.
     */
    private void copyToXml(ResourcePattern obj, WResourcePattern xml) {
        xml.setResourceLabel(obj.getLabel());
    }

    /**
     * Returns element 0. The length check guards any caller that skips its own empty test; the
     * three id lookups here test first, so for them it never fires.
     */
    private Object toSingleItem(Object[] array) {
        if (0 == array.length) {
            throw new IllegalStateException("Expected array of nonzero length");
        }

        return array[0];
    }

}
