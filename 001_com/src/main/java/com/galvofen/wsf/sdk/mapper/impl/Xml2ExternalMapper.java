/*
 * Turns the XMLBeans objects that the SDK services return into SDK value objects. It picks a
 * mapping by the element's type, then copies fields through a chain of set* helpers that mirrors
 * the type hierarchy. Each helper first calls the helper for its parent type, which ends in
 * setBase, and then copies its own fields; for example, setUserInfo runs setMember, setEntity,
 * setSubscriber and setBase in turn. Nested elements are filled into objects that the parent's
 * new* factories return. toObjects takes the runtime type of its result array from VALUE_CLASSES.
 */
package com.galvofen.wsf.sdk.mapper.impl;

import com.galvofen.wsf.schema.sdk.WAnyProperty;
import com.galvofen.wsf.schema.sdk.WApplication;
import com.galvofen.wsf.schema.sdk.WApplicationSuite;
import com.galvofen.wsf.schema.sdk.WBaseObject;
import com.galvofen.wsf.schema.sdk.WBusinessService;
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
import com.galvofen.wsf.schema.sdk.WSubscriptionInfo;
import com.galvofen.wsf.schema.sdk.WUser;
import com.galvofen.wsf.schema.sdk.WUserInfo;
import com.galvofen.wsf.sdk.BaseObject;
import com.galvofen.wsf.sdk.mapper.Xml2External;
import com.galvofen.wsf.sdk.resource.impl.Application;
import com.galvofen.wsf.sdk.resource.impl.ApplicationSuite;
import com.galvofen.wsf.sdk.resource.impl.BusinessService;
import com.galvofen.wsf.sdk.resource.impl.KnowledgeAsset;
import com.galvofen.wsf.sdk.resource.impl.Resource;
import com.galvofen.wsf.sdk.subscriber.IEntity;
import com.galvofen.wsf.sdk.subscriber.impl.Entity;
import com.galvofen.wsf.sdk.subscriber.impl.Member;
import com.galvofen.wsf.sdk.subscriber.impl.Organization;
import com.galvofen.wsf.sdk.subscriber.impl.OrganizationInfo;
import com.galvofen.wsf.sdk.subscriber.impl.Role;
import com.galvofen.wsf.sdk.subscriber.impl.Subscriber;
import com.galvofen.wsf.sdk.subscriber.impl.SubscriberAttribute;
import com.galvofen.wsf.sdk.subscriber.impl.User;
import com.galvofen.wsf.sdk.subscriber.impl.UserInfo;
import com.galvofen.wsf.sdk.subscription.impl.EnrollmentInfo;
import com.galvofen.wsf.sdk.subscription.impl.SubscriptionInfo;

import java.lang.reflect.Array;

import org.apache.xmlbeans.XmlObject;

/**
 * Converts the external (XMLBeans) data transfer objects that the SDK services return into the
 * SDK's value objects: the reverse of the server's Internal2XmlMapper. The objects an element
 * refers to are filled in through the value objects' new* factories.
 */
public class Xml2ExternalMapper implements Xml2External {

    /**
     * The W* types the services return, and the value object class of each, for toObjects.
     */
    private static final Class[][] VALUE_CLASSES = {
        {WApplicationSuite.class, ApplicationSuite.class},
        {WApplication.class, Application.class},
        {WBusinessService.class, BusinessService.class},
        {WKnowledgeAsset.class, KnowledgeAsset.class},
        {WUser.class, User.class},
        {WOrganization.class, Organization.class},
        {WSubscriberAttribute.class, SubscriberAttribute.class},
    };

    /**
     * There is nothing to set up, because the only data the mapper reads is the static
     * VALUE_CLASSES table.
     */
    public Xml2ExternalMapper() {
    }

    /**
     * Tests the element against each of the seven known W* types in turn and maps it into a fresh
     * value object. The first matching instanceof wins, so a type that extends another listed type
     * must be tested before that type.
     */
    public Object toObject(XmlObject xml) {
        // A missing element maps to null, which lets toObjects pass null entries through
        // unchanged.
        if (xml == null) {
            return null;
        }
        if (xml instanceof WApplicationSuite) {
            ApplicationSuite obj = new ApplicationSuite();
            setApplicationSuite((WApplicationSuite) xml, obj);
            return obj;
        }
        if (xml instanceof WApplication) {
            Application obj = new Application();
            setApplication((WApplication) xml, obj);
            return obj;
        }
        if (xml instanceof WBusinessService) {
            BusinessService obj = new BusinessService();
            setBusinessService((WBusinessService) xml, obj);
            return obj;
        }
        if (xml instanceof WKnowledgeAsset) {
            KnowledgeAsset obj = new KnowledgeAsset();
            setKnowledgeAsset((WKnowledgeAsset) xml, obj);
            return obj;
        }
        if (xml instanceof WUser) {
            User obj = new User();
            setUser((WUser) xml, obj);
            return obj;
        }
        if (xml instanceof WOrganization) {
            Organization obj = new Organization();
            setOrganization((WOrganization) xml, obj);
            return obj;
        }
        if (xml instanceof WSubscriberAttribute) {
            SubscriberAttribute obj = new SubscriberAttribute();
            setSubscriberAttribute((WSubscriberAttribute) xml, obj);
            return obj;
        }
        // Any element that none of the seven checks matches is rejected, with its schema type in
        // the message.
        throw new IllegalArgumentException("No SDK object for " + xml.schemaType());
    }

    /**
     * The array is made for the value class of the array's component type, so that callers can
     * cast it to the array of the SDK interface (IApplicationSuite[] for a WApplicationSuite[]).
     */
    public Object[] toObjects(XmlObject[] xmls) {
        // The array's component type decides the result type, not its elements. An empty WUser[]
        // still yields a zero-length User[], and a two-element WOrganization[] yields an
        // Organization[2].
        Object[] objs = (Object[]) Array.newInstance(valueClassFor(xmls.getClass().getComponentType()), xmls.length);
        for (int i = 0; i < xmls.length; i++) {
            // Each element is mapped on its own through toObject, so null entries stay null and
            // the result keeps the input order.
            objs[i] = toObject(xmls[i]);
        }
        return objs;
    }

    /**
     * Scans the rows in order and returns the value class of the first row whose W* type is
     * assignable from the given component type. A subtype of a listed W* type therefore also finds
     * a row.
     */
    private Class valueClassFor(Class xmlClass) {
        for (int i = 0; i < VALUE_CLASSES.length; i++) {
            if (VALUE_CLASSES[i][0].isAssignableFrom(xmlClass)) {
                return VALUE_CLASSES[i][1];
            }
        }
        // This runs before any element is mapped, so when no row matches, nothing has been
        // converted.
        throw new IllegalArgumentException("No SDK object for " + xmlClass.getName());
    }

    /**
     * The fields of every object, then one property value per WAnyProperty.
     */
    private void setBase(WBaseObject xml, BaseObject obj) {
        // Every typed mapping in this class reaches this method first, so the six scalar fields
        // are set before any field of a subtype.
        obj.setId(xml.getId());
        obj.setDeclaredType(xml.getDeclaredType());
        obj.setDescription(xml.getDescription());
        obj.setInstanceNamespace(xml.getInstanceNamespace());
        obj.setName(xml.getName());
        obj.setOntologyNamespace(xml.getOntologyNamespace());
        // Each WAnyProperty becomes one value under its name. Two properties named "tag" with
        // texts "a" and "b" end up as getPropertyValues("tag") = {"a","b"}.
        WAnyProperty[] properties = xml.getPropertyArray();
        for (int i = 0; i < properties.length; i++) {
            obj.addPropertyValue(properties[i].getName(), properties[i].getStringValue());
        }
    }

    private void setSubscriberAttribute(WSubscriberAttribute xml, SubscriberAttribute obj) {
        setBase(xml, obj);
        obj.setResourceId(xml.getResourceId());
        obj.setValue(xml.getValue());
    }

    private void setSubscriber(WSubscriber xml, Subscriber obj) {
        setBase(xml, obj);
        // Each attribute in the reply is filled into a fresh object from newSubscriberAttribute,
        // using the same mapping that toObject applies to a lone WSubscriberAttribute.
        WSubscriberAttribute[] attributes = xml.getSubscriberAttributeArray();
        for (int i = 0; i < attributes.length; i++) {
            setSubscriberAttribute(attributes[i], obj.newSubscriberAttribute());
        }
    }

    private void setEntity(WEntity xml, Entity obj) {
        // Subscriber fields and attributes are copied first, then the address and the work and fax
        // numbers that organizations and members share.
        setSubscriber(xml, obj);
        obj.setAddressLine1(xml.getAddressLine1());
        obj.setAddressLine2(xml.getAddressLine2());
        obj.setCity(xml.getCity());
        obj.setCountry(xml.getCountry());
        obj.setState(xml.getState());
        obj.setZipcode(xml.getZipcode());
        obj.setWorkNumber(xml.getWorkNumber());
        obj.setFaxNumber(xml.getFaxNumber());
    }

    private void setMember(WMember xml, Member obj) {
        // The member level adds names and the extra contact numbers. It also serves groups,
        // because setUser passes each WGroup here.
        setEntity(xml, obj);
        obj.setFirstName(xml.getFirstName());
        obj.setLastName(xml.getLastName());
        obj.setEmailAddress(xml.getEmailAddress());
        obj.setMobileNumber(xml.getMobileNumber());
        obj.setHomeNumber(xml.getHomeNumber());
        obj.setPagerNumber(xml.getPagerNumber());
    }

    private void setRole(WRole xml, Role obj) {
        // A role gets only the subscriber fields, its attributes and the administrator flag.
        setSubscriber(xml, obj);
        obj.setAdministrator(xml.getAdministrator());
    }

    private void setUserInfo(WUserInfo xml, UserInfo obj) {
        // This is the summary form of a user: member fields plus login state. It has none of the
        // enrollment, subscription, organization, group or role lists that setUser also fills.
        setMember(xml, obj);
        obj.setUserName(xml.getUserName());
        obj.setPasswordTemporary(xml.getPasswordTemporary());
        obj.setDisabled(xml.getDisabled());
    }

    private void setOrganizationInfo(WOrganizationInfo xml, OrganizationInfo obj) {
        // A summary organization gets only entity fields and attributes, without parent, children,
        // roles or users. As a result, the mapping goes only one level into the organization tree.
        setEntity(xml, obj);
    }

    private void setUser(WUser xml, User obj) {
        // Sets the same fields as setUserInfo, then walks the five nested lists in reply order,
        // filling objects from the user's new* factories.
        setMember(xml, obj);
        obj.setUserName(xml.getUserName());
        obj.setPasswordTemporary(xml.getPasswordTemporary());
        obj.setDisabled(xml.getDisabled());

        WEnrollmentInfo[] enrollments = xml.getEnrollmentsArray();
        for (int i = 0; i < enrollments.length; i++) {
            setEnrollmentInfo(enrollments[i], obj.newEnrollment());
        }
        WSubscriptionInfo[] subscriptions = xml.getSubscriptionsArray();
        for (int i = 0; i < subscriptions.length; i++) {
            setSubscriptionInfo(subscriptions[i], obj.newSubscription());
        }
        WOrganizationInfo[] organizations = xml.getOrganizationsArray();
        for (int i = 0; i < organizations.length; i++) {
            setOrganizationInfo(organizations[i], obj.newOrganization());
        }
        WGroup[] groups = xml.getGroupsArray();
        for (int i = 0; i < groups.length; i++) {
            // Groups go through setMember alone, so each group gets member fields and attributes
            // but no login state.
            setMember(groups[i], obj.newGroup());
        }
        WRole[] roles = xml.getRoleArray();
        for (int i = 0; i < roles.length; i++) {
            setRole(roles[i], obj.newRole());
        }
    }

    private void setOrganization(WOrganization xml, Organization obj) {
        setEntity(xml, obj);
        // The parent is optional, and no parent object is made from newParentOrganization when the
        // reply has none.
        if (xml.getParentOrganization() != null) {
            setOrganizationInfo(xml.getParentOrganization(), obj.newParentOrganization());
        }
        WOrganizationInfo[] children = xml.getChildOrganizationsArray();
        for (int i = 0; i < children.length; i++) {
            setOrganizationInfo(children[i], obj.newChildOrganization());
        }
        WRole[] roles = xml.getProvidesRoleArray();
        for (int i = 0; i < roles.length; i++) {
            setRole(roles[i], obj.newProvidesRole());
        }
        WUserInfo[] users = xml.getUsersArray();
        for (int i = 0; i < users.length; i++) {
            setUserInfo(users[i], obj.newUser());
        }
    }

    /**
     * A user or an organization in summary form; null when the element is missing or empty.
     */
    private IEntity toOwner(WOwner xml) {
        if (xml == null) {
            return null;
        }
        // A user is checked before an organization, so an owner element that holds both maps to
        // the user.
        if (xml.getUser() != null) {
            UserInfo user = new UserInfo();
            setUserInfo(xml.getUser(), user);
            return user;
        }
        if (xml.getOrganization() != null) {
            OrganizationInfo org = new OrganizationInfo();
            setOrganizationInfo(xml.getOrganization(), org);
            return org;
        }
        // An owner element with neither child gives null, the same result as a missing element.
        return null;
    }

    private void setResource(WResource xml, Resource obj) {
        setBase(xml, obj);
        // Author and publisher are mapped separately, each into its own new object, so they never
        // share an instance even when they name the same entity.
        obj.setAuthor(toOwner(xml.getAuthor()));
        obj.setPublisher(toOwner(xml.getPublisher()));
        obj.setEnvironment(xml.getEnvironment());
        obj.setVisibility(xml.getVisibility());
    }

    private void setApplicationSuite(WApplicationSuite xml, ApplicationSuite obj) {
        setResource(xml, obj);
        WResourceInfo[] apps = xml.getApplicationsArray();
        for (int i = 0; i < apps.length; i++) {
            // The suite's applications arrive as WResourceInfo summaries. Only base fields and
            // properties are copied, with no owners, environment or visibility.
            setBase(apps[i], obj.newApplication());
        }
    }

    private void setApplication(WApplication xml, Application obj) {
        setResource(xml, obj);
        if (xml.getApplicationSuite() != null) {
            // The suite reference is also a summary and gets base fields only. It is mapped only
            // when the element is present.
            setBase(xml.getApplicationSuite(), obj.newParentSuite());
        }
        WResourceInfo[] services = xml.getBusinessServiceArray();
        for (int i = 0; i < services.length; i++) {
            setBase(services[i], obj.newBusinessServices());
        }
    }

    private void setBusinessService(WBusinessService xml, BusinessService obj) {
        setResource(xml, obj);
        if (xml.getApplication() != null) {
            setBase(xml.getApplication(), obj.newParentApplication());
        }
    }

    private void setKnowledgeAsset(WKnowledgeAsset xml, KnowledgeAsset obj) {
        setBase(xml, obj);
        obj.setKnowledgeAssetStereotype(xml.getKnowledgeAssetStereotype());
        obj.setKnowledgeAssetUri(xml.getKnowledgeAssetUri());
    }

    private void setEnrollmentInfo(WEnrollmentInfo xml, EnrollmentInfo obj) {
        setBase(xml, obj);
        if (xml.getBusinessService() != null) {
            // Unlike the summaries above, the enrollment's business service is mapped in full,
            // including its owners and parent application.
            setBusinessService(xml.getBusinessService(), obj.newBusinessService());
        }
    }

    private void setSubscriptionInfo(WSubscriptionInfo xml, SubscriptionInfo obj) {
        setBase(xml, obj);
        // The flag is copied before the optional nested enrollment, which goes through the same
        // code as a user's own enrollments.
        obj.setConfigured(xml.getConfigured());
        if (xml.getEnrollment() != null) {
            setEnrollmentInfo(xml.getEnrollment(), obj.newEnrollment());
        }
    }
}
