/*
 * Answers resource queries that arrive as XML request documents by turning each request into a
 * lookup on one of the injected admin services. The results are mapped back into a newly built XML
 * response document through the shared mapper. Suite, application and business-service requests
 * all follow one path: a to...Pattern helper copies the request's id and optional label into a
 * pattern. A getMatching... helper then chooses a direct id lookup or a pattern search.
 * Knowledge-asset requests skip the pattern step and pass their fields straight to the assets
 * admin.
 */
package com.galvofen.wsf.sdk.resource.impl;

import com.galvofen.wsf.client.resource.ApplicationAdmin;
import com.galvofen.wsf.client.resource.ApplicationPattern;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.ApplicationSuiteAdmin;
import com.galvofen.wsf.client.resource.ApplicationSuitePattern;
import com.galvofen.wsf.client.resource.AssetsAdmin;
import com.galvofen.wsf.client.resource.BusinessServiceAdmin;
import com.galvofen.wsf.client.resource.BusinessServicePattern;
import com.galvofen.wsf.client.resource.ResourcePattern;
import com.galvofen.wsf.schema.sdk.resource.AllApplicationSuiteRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.AllApplicationSuiteResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationRequest;
import com.galvofen.wsf.schema.sdk.resource.ApplicationRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationSuiteRequest;
import com.galvofen.wsf.schema.sdk.resource.ApplicationSuiteRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.ApplicationSuiteResponse;
import com.galvofen.wsf.schema.sdk.resource.ApplicationSuiteResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.BusinessServiceRequest;
import com.galvofen.wsf.schema.sdk.resource.BusinessServiceRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.BusinessServiceResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.KnowledgeAssetRequest;
import com.galvofen.wsf.schema.sdk.resource.KnowledgeAssetRequestDocument;
import com.galvofen.wsf.schema.sdk.resource.KnowledgeAssetResponseDocument;
import com.galvofen.wsf.schema.sdk.resource.WResourcePattern;
import com.galvofen.wsf.sdk.mapper.Internal2Xml;
import com.galvofen.wsf.sdk.resource.remote.ResourceManagerService;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.InitializingBean;

public class ResourceManagerServiceImpl implements ResourceManagerService, InitializingBean {

    private Internal2Xml _mapper;
    private ApplicationSuiteAdmin _applicationSuiteAdmin;
    private ApplicationAdmin _applicationAdmin;
    private BusinessServiceAdmin _businessServiceAdmin;
    private AssetsAdmin _assetsAdmin;

    /**
     * Spring calls this after the setters have run. It fails start-up with IllegalStateException
     * if the suite, application or business-service admin was not wired, so the query methods
     * below call them without null checks.
     */
    public void afterPropertiesSet() throws Exception {
        if (_applicationSuiteAdmin == null) throw new IllegalStateException("ApplicationSuiteAdmin admin is null");
        if (_applicationAdmin == null) throw new IllegalStateException("ApplicationAdmin admin is null");
        if (_businessServiceAdmin == null) throw new IllegalStateException("BusinessServiceAdmin admin is null");
    }

    public void setApplicationAdmin(ApplicationAdmin applicationAdmin) {
        _applicationAdmin = applicationAdmin;
    }

    public void setApplicationSuiteAdmin(ApplicationSuiteAdmin applicationSuiteAdmin) {
        _applicationSuiteAdmin = applicationSuiteAdmin;
    }

    public void setBusinessServiceAdmin(BusinessServiceAdmin businessServiceAdmin) {
        _businessServiceAdmin = businessServiceAdmin;
    }

    public void setAssetsAdmin(AssetsAdmin admin) {
        _assetsAdmin = admin;
    }

    public void setMapper(Internal2Xml mapper) {
        _mapper = mapper;
    }

    /**
     * Every suite returned by the admin becomes its own new child under a single response element,
     * so an empty collection yields a response whose suite list is empty.
     */
    public AllApplicationSuiteResponseDocument getAllApplicationSuite(AllApplicationSuiteRequestDocument doc) {
        // we don't look at the request for the "all" query
        final Collection suites = _applicationSuiteAdmin.getAllApplicationSuites();

        final AllApplicationSuiteResponseDocument reply = AllApplicationSuiteResponseDocument.Factory.newInstance();
        final ApplicationSuiteResponse result = reply.addNewAllApplicationSuiteResponse();
        // The admin returns a raw Collection, so each element is cast to ApplicationSuite here.
        for (Iterator it = suites.iterator (); it.hasNext ();) {
            ApplicationSuite suite = (ApplicationSuite) it.next ();
            _mapper.convertApplicationSuite(suite, result.addNewApplicationSuites());
        }

        return reply;
    }


    /**
     * Unlike the all-suites query, this one reads the request, which can select by id or by label.
     */
    public ApplicationSuiteResponseDocument getApplicationSuites(ApplicationSuiteRequestDocument doc) {
        final ApplicationSuiteRequest request = doc.getApplicationSuiteRequest();
        final Collection results = getMatchingApplicationSuites(toApplicationSuitePattern(request));

        final ApplicationSuiteResponseDocument reply = ApplicationSuiteResponseDocument.Factory.newInstance();
        _mapper.convertApplicationSuites(results, reply.addNewApplicationSuiteResponse());
        return reply;
    }

    public ApplicationResponseDocument getApplications(ApplicationRequestDocument doc) {
        final ApplicationRequest request = doc.getApplicationRequest();
        final Collection apps = getMatchingApplications(toApplicationPattern(request));

        final ApplicationResponseDocument reply = ApplicationResponseDocument.Factory.newInstance();
        _mapper.convertApplications(apps, reply.addNewApplicationResponse());
        return reply;
    }

    public BusinessServiceResponseDocument getBusinessServices(BusinessServiceRequestDocument doc) {
        final BusinessServiceRequest request = doc.getBusinessServiceRequest();
        final Collection results = getMatchingBusinessServices(toBusServicePattern(request));

        final BusinessServiceResponseDocument reply = BusinessServiceResponseDocument.Factory.newInstance();
        _mapper.convertBusinessServices(results, reply.addNewBusinessServiceResponse());
        return reply;
    }

    /**
     * There is no pattern object or id precedence here: the resource id and stereotype are read
     * from the request and passed to the assets admin as they are, nulls included.
     */
    public KnowledgeAssetResponseDocument getKnowledgeAssets(KnowledgeAssetRequestDocument doc) {
        final KnowledgeAssetRequest req = doc.getKnowledgeAssetRequest();
        final String resourceId = req.getResourceId();
        final String stereotype = req.getStereotype();
        final Collection results = _assetsAdmin.getKnowledgeAssets(resourceId, stereotype);

        final KnowledgeAssetResponseDocument reply = KnowledgeAssetResponseDocument.Factory.newInstance();
        _mapper.convertKnowledgeAssets(results, reply.addNewKnowledgeAssetResponse());
        return reply;
    }

    /**
     * The suite id is always copied, even when it is null, while the label is copied only when the
     * request carries a pattern element.
     */
    private ApplicationSuitePattern toApplicationSuitePattern(ApplicationSuiteRequest request) {
        final ApplicationSuitePattern pattern = new ApplicationSuitePattern();
        pattern.setId(request.getApplicationSuiteId());
        copyXmlResourcePattern(request.getApplicationSuitePattern(), pattern);
        return pattern;
    }

    /**
     * An id takes precedence over the label. For example, id "S1" plus label "X" yields a list
     * holding just the suite fetched for "S1", and the label is ignored. Only a pattern with no id
     * reaches the pattern search.
     */
    private Collection getMatchingApplicationSuites(ApplicationSuitePattern pattern) {
        if (null != pattern.getId()) {
            return toCollection(_applicationSuiteAdmin.getApplicationSuite(pattern.getId()));
        }
        return _applicationSuiteAdmin.getApplicationSuites(pattern);
    }

    /**
     * Follows the same shape as toApplicationSuitePattern, using the application id and
     * application pattern.
     */
    private ApplicationPattern toApplicationPattern(ApplicationRequest request) {
        final ApplicationPattern pattern = new ApplicationPattern();
        pattern.setId(request.getApplicationId());
        copyXmlResourcePattern(request.getApplicationPattern(), pattern);
        return pattern;
    }

    /**
     * Uses the same precedence as for suites: an id means a single lookup wrapped in a list, and
     * anything else means a search by pattern.
     */
    private Collection getMatchingApplications(ApplicationPattern pattern) {
        if (null != pattern.getId()) {
            return toCollection(_applicationAdmin.getApplication(pattern.getId()));
        }
        return _applicationAdmin.getApplications(pattern);
    }

    /**
     * Follows the same shape as the other pattern builders, using the business-service id and
     * pattern.
     */
    private BusinessServicePattern toBusServicePattern(BusinessServiceRequest request) {
        final BusinessServicePattern pattern = new BusinessServicePattern();
        pattern.setId(request.getBusinessServiceId());
        copyXmlResourcePattern(request.getBusinessServicePattern(), pattern);
        return pattern;
    }

    /**
     * A non-null id short-circuits the pattern search, exactly as for suites and applications.
     */
    private Collection getMatchingBusinessServices(BusinessServicePattern pattern) {
        if (null != pattern.getId()) {
            return toCollection(_businessServiceAdmin.getBusinessService(pattern.getId()));
        }
        return _businessServiceAdmin.getBusinessServices(pattern);
    }

    /**
     * Only the label is carried over. When the request has no pattern element, the resource
     * pattern keeps the label its constructor gave it.
     */
    private void copyXmlResourcePattern(WResourcePattern xmlPattern, ResourcePattern resourcePattern) {
        if (null != xmlPattern) {
            resourcePattern.setLabel(xmlPattern.getResourceLabel());
        }
    }

    /**
     * Because the parameter is typed Object, Arrays.asList wraps it as a single varargs element,
     * giving a fixed-size list of exactly one entry. If the id lookup returned null, that entry is
     * null and the mapper receives it.
     */
    private List toCollection(Object object) {
        return Arrays.asList(object);
    }


}
