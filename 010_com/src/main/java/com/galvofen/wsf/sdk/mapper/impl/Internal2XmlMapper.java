/*
 * Copies internal client model objects into XMLBeans transfer objects by filling a target the
 * caller supplies. Private set helpers are layered along the class hierarchy. setBase writes
 * identity fields and generic properties, and each more specific helper first calls the one for
 * its supertype, for example subscriber, then entity, then member, then user info. Related objects
 * are written either in full or as trimmed info forms such as setResourceInfo and
 * setOrganizationInfo, which carry only base or entity fields, so references between objects do
 * not recurse without end. Public convert methods expose these helpers, and the collection
 * variants append one element per item to a response.
 */
package com.galvofen.wsf.sdk.mapper.impl;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.BaseResourceObject;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.resource.KnowledgeAsset;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.BaseEntityObject;
import com.galvofen.wsf.client.subscriber.BaseMemberObject;
import com.galvofen.wsf.client.subscriber.BaseSubscriberObject;
import com.galvofen.wsf.client.subscriber.Group;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.SubscriberAttribute;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.schema.sdk.WAnyProperty;
import com.galvofen.wsf.schema.sdk.WApplication;
import com.galvofen.wsf.schema.sdk.WApplicationSuite;
import com.galvofen.wsf.schema.sdk.WBaseObject;
import com.galvofen.wsf.schema.sdk.WBusinessService;
import com.galvofen.wsf.schema.sdk.WEnrollment;
import com.galvofen.wsf.schema.sdk.WEnrollmentInfo;
import com.galvofen.wsf.schema.sdk.WEntity;
import com.galvofen.wsf.schema.sdk.WGroup;
import com.galvofen.wsf.schema.sdk.WKnowledgeAsset;
import com.galvofen.wsf.schema.sdk.WMember;
import com.galvofen.wsf.schema.sdk.WOrganization;
import com.galvofen.wsf.schema.sdk.WOrganizationInfo;
import com.galvofen.wsf.schema.sdk.WOwner;
import com.galvofen.wsf.schema.sdk.WResource;
import com.galvofen.wsf.schema.sdk.WResourceInfo;
import com.galvofen.wsf.schema.sdk.WRole;
import com.galvofen.wsf.schema.sdk.WSubscriber;
import com.galvofen.wsf.schema.sdk.WSubscriberAttribute;
import com.galvofen.wsf.schema.sdk.WSubscription;
import com.galvofen.wsf.schema.sdk.WSubscriptionInfo;
import com.galvofen.wsf.schema.sdk.WUser;
import com.galvofen.wsf.schema.sdk.WUserInfo;
import com.galvofen.wsf.schema.sdk.resource.ApplicationResponse;
import com.galvofen.wsf.schema.sdk.resource.ApplicationSuiteResponse;
import com.galvofen.wsf.schema.sdk.resource.BusinessServiceResponse;
import com.galvofen.wsf.schema.sdk.resource.KnowledgeAssetResponse;
import com.galvofen.wsf.sdk.mapper.Internal2Xml;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Convert internal SDK client objects to external (XMLBeans) data transfer objects.
 */
public class Internal2XmlMapper implements Internal2Xml {

    /**
     * Declared-type URI that convertApplication uses to leave matching business services out of an
     * application's service list.
     */
    private static final String ACCESS_URI
        = "http://www.zalrodex.com/2005/10/catalog/service#AccessService";

    public Internal2XmlMapper() {
    }

    /**
     * Declared type and both namespaces are written with toString, so they must be non-null on obj
     * or this throws a NullPointerException. Every layered helper in this class starts here.
     */
    private void setBase (BaseClientObject obj, WBaseObject xml) {
        xml.setId(obj.getId());
        xml.setDeclaredType(obj.getDeclaredType().toString());
        xml.setDescription(obj.getDescription());
        xml.setInstanceNamespace(obj.getInstanceNamespace().toString());
        xml.setName(obj.getName());
        xml.setOntologyNamespace(obj.getOntologyNamespace().toString());
        copyProperties(obj, xml);
    }

    /**
     * Each value of a multi-valued property becomes its own entry, and the name is repeated on
     * each one. For example, a property "color" with two values produces two WAnyProperty entries
     * named color, each with its own type and lexical form. Entries are appended to whatever the
     * xml already holds.
     */
    private void copyProperties(BaseClientObject obj, WBaseObject xml) {
        Set properties = obj.propertyNameSet();
        for (Iterator i = properties.iterator(); i.hasNext();) {
            String propName = (String) i.next();
            Collection values = obj.getPropertyAsTypedLexicals(propName);
            for (Iterator j = values.iterator(); j.hasNext();) {
                TypedLexicalValue value = (TypedLexicalValue) j.next();
                WAnyProperty xmlProp = xml.addNewProperty();
                xmlProp.setName(propName);
                xmlProp.setType(value.getType());
                xmlProp.setStringValue(value.getLexicalForm());
            }
        }
    }

    private void setSubscriberAttribute (SubscriberAttribute obj, WSubscriberAttribute xml) {
        setBase(obj, xml);
        xml.setResourceId(obj.getResourceId());
        xml.setValue(obj.getValue());
    }

    /**
     * Appends one nested attribute element per subscriber attribute, in the collection's iteration
     * order.
     */
    private void setSubscriber(BaseSubscriberObject obj, WSubscriber xml) {
        setBase(obj, xml);
        for (Iterator i = obj.getAttributes().iterator(); i.hasNext();) {
            SubscriberAttribute attribute = (SubscriberAttribute) i.next();
            setSubscriberAttribute(attribute, xml.addNewSubscriberAttribute());
        }
    }

    private void setEntity(BaseEntityObject obj, WEntity xml) {
        setSubscriber(obj, xml);
        xml.setAddressLine1(obj.getAddressLine1());
        xml.setAddressLine2(obj.getAddressLine2());
        xml.setCity(obj.getCity());
        xml.setCountry(obj.getCountry());
        xml.setState(obj.getState());
        xml.setZipcode(obj.getZipcode());
        xml.setWorkNumber(obj.getWorkNumber());
        xml.setFaxNumber(obj.getFaxNumber());
    }

    private void setRole(Role obj, WRole xml) {
        setSubscriber(obj, xml);
        xml.setAdministrator(obj.isAdmin());
    }

    /**
     * Writes entity-level fields only. The parent, children, roles and users are left out, which
     * keeps organizations nested inside other objects from pulling in their whole hierarchy.
     */
    private void setOrganizationInfo(Organization obj, WOrganizationInfo xml) {
        setEntity(obj, xml);
    }

    private void setMember(BaseMemberObject obj, WMember xml) {
        setEntity(obj, xml);
        xml.setFirstName(obj.getFirstName());
        xml.setLastName(obj.getLastName());
        xml.setEmailAddress(obj.getEmailAddress());
        xml.setMobileNumber(obj.getMobileNumber());
        xml.setHomeNumber(obj.getHomeNumber());
        xml.setPagerNumber(obj.getPagerNumber());
    }

    /**
     * A group carries the member fields only, with no users or roles of its own.
     */
    private void setGroup(Group obj, WGroup xml) {
        setMember(obj, xml);
    }

    /**
     * The internal user id is written as the schema's userName.
     */
    private void setUserInfo(User obj, WUserInfo xml) {
        setMember(obj, xml);
        xml.setUserName(obj.getUserId());
        xml.setPasswordTemporary(obj.isPasswordTemporary());
        xml.setDisabled(obj.isDisabled());
    }

    /**
     * Fills the user or the organization branch depending on the runtime type. Any other entity
     * type, and null, since instanceof is false for null, fill neither branch. The caller has
     * already created the owner element, so it stays empty in that case.
     */
    private void setOwner(BaseEntityObject entity, WOwner xml) {
        if (entity instanceof User) {
            setUserInfo((User)entity, xml.addNewUser());
        } else if (entity instanceof Organization) {
            setOrganizationInfo((Organization)entity, xml.addNewOrganization());
        }
    }

    /**
     * Author and publisher elements are always added, even when setOwner leaves them empty.
     */
    private void setResource(BaseResourceObject obj, WResource xml) {
        setBase(obj, xml);
        setOwner(obj.getAuthor(), xml.addNewAuthor());
        setOwner(obj.getPublisher(), xml.addNewPublisher());
        xml.setEnvironment(obj.getEnvironment());
        xml.setVisibility(obj.getVisibility());
    }

    /**
     * Reference form of a resource: base fields only, with no owners, environment or visibility.
     */
    private void setResourceInfo(BaseResourceObject obj, WResourceInfo xml) {
        setBase(obj,xml);
    }

    /**
     * The subscription date is moved into a Calendar in the default time zone. The enrollment is
     * written in full through convertEnrollment, not in its info form.
     */
    private void setSubscription(Subscription obj, WSubscription xml) {
        setBase(obj,xml);
        setUserInfo(obj.getUser(), xml.addNewUser());
        Calendar subscribed = Calendar.getInstance();
        subscribed.setTime(obj.getSubscriptionDate());
        xml.setSubscriptionDate(subscribed);
        xml.setConfigured(obj.isConfigured());
        convertEnrollment(obj.getEnrollment(), xml.addNewEnrollment());
    }

    /**
     * The organization is written as info, and the service only as resource info.
     */
    private void setEnrollment(Enrollment obj, WEnrollment xml) {
        setBase(obj,xml);
        setOrganizationInfo(obj.getOrganization(), xml.addNewOrganization());
        Calendar enrolled = Calendar.getInstance();
        enrolled.setTime(obj.getEnrollmentDate());
        xml.setEnrollmentDate(enrolled);
        setResourceInfo(obj.getService(),xml.addNewBusinessService());
    }

    /**
     * Unlike setSubscription, this omits the user and date. Its enrollment info still embeds the
     * full business service through setEnrollmentInfo.
     */
    private void setSubscriptionInfo(Subscription obj, WSubscriptionInfo xml) {
        setBase(obj, xml);
        xml.setConfigured(obj.isConfigured());
        setEnrollmentInfo(obj.getEnrollment(),xml.addNewEnrollment());
    }

    /**
     * The parent application is referenced in info form only, so the application's own service
     * list is not written again here.
     */
    private void setBusinessService(SubscribableService obj, WBusinessService xml) {
        setResource(obj,xml);
        setResourceInfo(obj.getParentApplication(),xml.addNewApplication());
    }

    private void setEnrollmentInfo(Enrollment obj, WEnrollmentInfo xml) {
        setBase(obj, xml);
        setBusinessService(obj.getService(),xml.addNewBusinessService());
    }

    public void convertRole(Role obj, WRole xml) {
        setRole(obj, xml);
    }

    /**
     * A parent element is added only when a parent exists. Children and users are written in info
     * form, while roles are written in full because setRole carries no further links.
     */
    public void convertOrganization(Organization obj, WOrganization xml) {
        setEntity(obj, xml);
        if (obj.getParentOrganization() != null) {
            setOrganizationInfo(obj.getParentOrganization(), xml.addNewParentOrganization());
        }
        for (Iterator i = obj.getChildOrganizations().iterator(); i.hasNext();) {
            Organization child = (Organization) i.next();
            setOrganizationInfo(child, xml.addNewChildOrganizations());
        }

        for (Iterator i = obj.getRoles().iterator(); i.hasNext();) {
            Role role = (Role) i.next();
            setRole(role, xml.addNewProvidesRole());
        }

        for (Iterator i = obj.getUsers().iterator(); i.hasNext();) {
            User user = (User) i.next();
            setUserInfo(user, xml.addNewUsers());
        }
    }

    /**
     * Repeats the fields setUserInfo writes, because WUser is filled directly rather than through
     * WUserInfo. It then adds enrollments and subscriptions in info form, organizations as info,
     * and groups and roles in full.
     */
    public void convertUser(User obj, WUser xml) {
        setMember(obj, xml);
        xml.setUserName(obj.getUserId());
        xml.setPasswordTemporary(obj.isPasswordTemporary());
        xml.setDisabled(obj.isDisabled());

        for (Iterator i = obj.getEnrollments().iterator(); i.hasNext();) {
            Enrollment enr = (Enrollment) i.next();
            setEnrollmentInfo(enr, xml.addNewEnrollments());
        }
        for (Iterator i = obj.getSubscriptions().iterator(); i.hasNext();) {
            Subscription sub = (Subscription) i.next();
            setSubscriptionInfo(sub, xml.addNewSubscriptions());
        }
        for (Iterator i = obj.getOrganizations().iterator(); i.hasNext();) {
            Organization org = (Organization) i.next();
            setOrganizationInfo(org, xml.addNewOrganizations());
        }
        for (Iterator i = obj.getGroups().iterator(); i.hasNext();) {
            Group g = (Group) i.next();
            setGroup(g, xml.addNewGroups());
        }
        for (Iterator i = obj.getRoles().iterator(); i.hasNext();) {
            Role role = (Role) i.next();
            setRole(role, xml.addNewRole());
        }
    }

    /**
     * Member applications are listed as resource info only, so their services and parent suite are
     * not expanded.
     */
    public void convertApplicationSuite(ApplicationSuite obj, WApplicationSuite xml) {
        setResource(obj,xml);
        for (Iterator i = obj.getApplications().iterator(); i.hasNext();) {
            Application app = (Application) i.next();
            setResourceInfo(app, xml.addNewApplications());
        }
    }

    public void convertApplicationSuites(Collection suites, ApplicationSuiteResponse response) {
        for (Iterator i = suites.iterator(); i.hasNext();) {
            ApplicationSuite appSuite = (ApplicationSuite) i.next();
            convertApplicationSuite(appSuite, response.addNewApplicationSuites());
        }
    }

    /**
     * The parent suite is written as info. Services are skipped when their declared type equals
     * ACCESS_URI ignoring case, so a type differing from it only in letter case is also left out.
     * Each remaining service is written as resource info.
     */
    public void convertApplication(Application obj, WApplication xml) {
        setResource(obj,xml);
        setResourceInfo(obj.getParentSuite(), xml.addNewApplicationSuite());

        for (Iterator i = obj.getBusinessServices().iterator(); i.hasNext();) {
            BusinessService bs = (BusinessService) i.next();
            if(!bs.getDeclaredType().toString().equalsIgnoreCase(ACCESS_URI)) {
                 setResourceInfo(bs, xml.addNewBusinessService());
            }
        }
    }

    public void convertApplications(Collection apps, ApplicationResponse response) {
        for (Iterator i = apps.iterator(); i.hasNext();) {
            Application app = (Application) i.next();
            convertApplication(app, response.addNewApplications());
        }
    }

    /**
     * Same output as the private setBusinessService, but typed on BusinessService for public use.
     */
    public void convertBusinessService(BusinessService obj, WBusinessService xml) {
        setResource(obj,xml);
        setResourceInfo(obj.getParentApplication(), xml.addNewApplication());
    }

    public void convertBusinessServices(Collection busServices, BusinessServiceResponse response) {
        for (Iterator i = busServices.iterator(); i.hasNext();) {
            BusinessService bService = (BusinessService) i.next();
            convertBusinessService(bService, response.addNewBusinessServices());
        }
    }

    public void convertEnrollment(Enrollment obj, WEnrollment xml) {
        setEnrollment(obj, xml);
    }

    public void convertSubscription(Subscription obj, WSubscription xml) {
        setSubscription(obj, xml);
    }

    /**
     * Writes only the stereotype and URI. setBase is not called, so no id, name or properties
     * appear on the asset.
     */
    public void convertKnowledgeAsset(KnowledgeAsset obj, WKnowledgeAsset xml) {
        xml.setKnowledgeAssetStereotype(obj.getKnowledgeAssetStereotype());
        xml.setKnowledgeAssetUri(obj.getKnowledgeAssetUri());
    }

    /**
     * Appends one knowledge-asset element to the response per item, in the collection's order.
     */
    public void convertKnowledgeAssets(Collection objs, KnowledgeAssetResponse response) {
        for (Iterator i = objs.iterator(); i.hasNext();) {
            KnowledgeAsset knowledgeAsset = (KnowledgeAsset) i.next();
            convertKnowledgeAsset(knowledgeAsset, response.addNewKnowledgeAsset());
        }
    }

    public void convertSubscriberAttribute(SubscriberAttribute subscriberAttribute, WSubscriberAttribute xml) {
        setSubscriberAttribute(subscriberAttribute,xml);
    }
}
