/*
 * Declares one method per client object type, each copying that object into an XML object the
 * caller passes in. No method returns anything, so the filled target is the only result. The
 * plural methods take a raw Collection of client objects and fill a single response document from
 * all of them.
 */
package com.galvofen.wsf.sdk.mapper;

import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.resource.KnowledgeAsset;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.SubscriberAttribute;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.schema.sdk.WApplication;
import com.galvofen.wsf.schema.sdk.WApplicationSuite;
import com.galvofen.wsf.schema.sdk.WBusinessService;
import com.galvofen.wsf.schema.sdk.WEnrollment;
import com.galvofen.wsf.schema.sdk.WKnowledgeAsset;
import com.galvofen.wsf.schema.sdk.WOrganization;
import com.galvofen.wsf.schema.sdk.WRole;
import com.galvofen.wsf.schema.sdk.WSubscriberAttribute;
import com.galvofen.wsf.schema.sdk.WSubscription;
import com.galvofen.wsf.schema.sdk.WUser;
import com.galvofen.wsf.schema.sdk.resource.ApplicationResponse;
import com.galvofen.wsf.schema.sdk.resource.ApplicationSuiteResponse;
import com.galvofen.wsf.schema.sdk.resource.BusinessServiceResponse;
import com.galvofen.wsf.schema.sdk.resource.KnowledgeAssetResponse;

import java.util.Collection;

/**
 * Converts the catalog client API's objects into the SDK's XML data transfer objects: each method
 * fills the XML object it is given.
 */
public interface Internal2Xml {

    /**
     * The caller creates the target XML object and keeps ownership of it. The method only writes
     * into it.
     */
    void convertRole(Role obj, WRole xml);

    void convertOrganization(Organization obj, WOrganization xml);

    void convertUser(User obj, WUser xml);

    void convertApplicationSuite(ApplicationSuite obj, WApplicationSuite xml);

    /**
     * The raw Collection leaves the element type unchecked at compile time, so the compiler
     * accepts a collection of any element.
     */
    void convertApplicationSuites(Collection suites, ApplicationSuiteResponse response);

    void convertApplication(Application obj, WApplication xml);

    /**
     * Like the other plural methods, it takes one response for the whole collection rather than a
     * target per element.
     */
    void convertApplications(Collection apps, ApplicationResponse response);

    void convertBusinessService(BusinessService obj, WBusinessService xml);

    void convertBusinessServices(Collection busServices, BusinessServiceResponse response);

    void convertEnrollment(Enrollment obj, WEnrollment xml);

    void convertSubscription(Subscription obj, WSubscription xml);

    void convertKnowledgeAsset(KnowledgeAsset obj, WKnowledgeAsset xml);

    void convertKnowledgeAssets(Collection objs, KnowledgeAssetResponse response);

    /**
     * Unlike the other methods, the source parameter here is named after its type rather than
     * "obj".
     */
    void convertSubscriberAttribute(SubscriberAttribute subscriberAttribute, WSubscriberAttribute xml);
}
