/*
 * Static helpers copy catalog model objects onto generated XML schema objects, filling the target
 * passed in by the caller. They call each other in layers. A business service gets resource
 * fields, which include the base thing fields, plus a nested parent application. An owner is
 * written as a user or an organization element. A user gets member fields, then entity fields,
 * then subscriber fields, then the base thing fields. Child elements are created on the target
 * with its addNew methods before they are filled.
 */
package com.galvofen.wsf.sdk.subscription.impl.model;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.service.IApplication;
import com.galvofen.wsf.model.service.IBusinessService;
import com.galvofen.wsf.model.service.IResource;
import com.galvofen.wsf.model.subscriber.IEntity;
import com.galvofen.wsf.model.subscriber.IMember;
import com.galvofen.wsf.model.subscriber.IOrganization;
import com.galvofen.wsf.model.subscriber.ISubscriber;
import com.galvofen.wsf.model.subscriber.ISubscriberAttribute;
import com.galvofen.wsf.model.subscriber.IUser;
import com.galvofen.wsf.schema.sdk.WApplicationInfo;
import com.galvofen.wsf.schema.sdk.WBaseObject;
import com.galvofen.wsf.schema.sdk.WBusinessService;
import com.galvofen.wsf.schema.sdk.WEntity;
import com.galvofen.wsf.schema.sdk.WMember;
import com.galvofen.wsf.schema.sdk.WOrganizationInfo;
import com.galvofen.wsf.schema.sdk.WOwner;
import com.galvofen.wsf.schema.sdk.WResource;
import com.galvofen.wsf.schema.sdk.WResourceInfo;
import com.galvofen.wsf.schema.sdk.WSubscriber;
import com.galvofen.wsf.schema.sdk.WSubscriberAttribute;
import com.galvofen.wsf.schema.sdk.WUserInfo;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

/**
 * Handles marshalling data model objects to Xml objects.
 */
final class ToXmlMapper {

    static void copyResourceInfoDetails(IResource obj, WResourceInfo xml) {
        copyThingDetails(obj, xml);
    }

    /**
     * Sets the shared identity fields. The instance namespace is derived from the id string, and
     * the ontology namespace from the declared type, both through URIs.getNamespace.
     */
    static void copyThingDetails(IThing obj, WBaseObject xml) {
        xml.setId(obj.getId());
        xml.setDeclaredType(obj.getDeclaredType().toString());
        xml.setDescription(obj.getComment());
        xml.setInstanceNamespace(namespaceOf(obj.getId()));
        xml.setName(obj.getLabel());
        xml.setOntologyNamespace(namespaceOf(obj.getDeclaredType()));
    }

    static void copyApplicationInfoDetails(IApplication application, WApplicationInfo xml) {
        copyResourceInfoDetails(application, xml);
    }

    static void copyBusinessServiceDetails(IBusinessService service, WBusinessService xml) {
        copyResourceDetails(service, xml);
        // The nested application element receives only the base thing fields, through
        // copyApplicationInfoDetails.
        copyApplicationInfoDetails(service.getParentApplication(), xml.addNewApplication());
    }

    static void copyResourceDetails(IResource obj, WResource xml) {
        copyThingDetails(obj, xml);
        // An author and a publisher element are always added. If the owner is neither a user nor
        // an organization, for example null, it stays empty.
        copyOwnerDetails(obj.getAuthor(), xml.addNewAuthor());
        copyOwnerDetails(obj.getPublisher(), xml.addNewPublisher());
        xml.setEnvironment(obj.getEnvironment());
        xml.setVisibility(obj.getVisibility());
    }

    private static void copyOwnerDetails(IEntity owner, WOwner xml) {
        // The two checks are independent, so an owner implementing both interfaces gets both a
        // user and an organization child.
        if (owner instanceof IUser) {
            copyUserDetails((IUser) owner, xml.addNewUser());
        }
        if (owner instanceof IOrganization) {
            copyOrganizationDetails((IOrganization) owner, xml.addNewOrganization());
        }
    }

    static void copyUserDetails(IUser user, WUserInfo xml) {
        copyMemberDetails(user, xml);
        // The user name is the URI fragment; a user URI ending in #u1 gives u1, and a URI without
        // a fragment gives null.
        xml.setUserName(user.getURI().getFragment());
        xml.setPasswordTemporary(user.isPasswordTemporary());
        xml.setDisabled(user.isDisabled());
    }

    static void copyOrganizationDetails(IOrganization organization, WOrganizationInfo xml) {
        copyEntityDetails(organization, xml);
    }

    static void copyMemberDetails(IMember member, WMember xml) {
        // Entity and subscriber fields are copied first, and the member's name and contact fields
        // are then added on top.
        copyEntityDetails(member, xml);
        xml.setFirstName(member.getFirstName());
        xml.setLastName(member.getLastName());
        xml.setEmailAddress(member.getEmailAddress());
        xml.setMobileNumber(member.getMobileNumber());
        xml.setHomeNumber(member.getHomeNumber());
        xml.setPagerNumber(member.getPagerNumber());
    }

    static void copyEntityDetails(IEntity entity, WEntity xml) {
        copySubscriberDetails(entity, xml);
        xml.setAddressLine1(entity.getAddressLine1());
        xml.setAddressLine2(entity.getAddressLine2());
        xml.setCity(entity.getCity());
        xml.setCountry(entity.getCountry());
        xml.setState(entity.getState());
        xml.setZipcode(entity.getZipcode());
        xml.setWorkNumber(entity.getWorkNumber());
        xml.setFaxNumber(entity.getFaxNumber());
    }

    static void copySubscriberDetails(ISubscriber subscriber, WSubscriber xml) {
        copyThingDetails(subscriber, xml);
    }

    static void copyAttributeDetails(final ISubscriberAttribute attribute, final WSubscriberAttribute xml) {
        copyThingDetails(attribute, xml);
        // The attribute's resource is written as its URI text alongside the attribute value.
        xml.setResourceId(attribute.getResourceURI().toString());
        xml.setValue(attribute.getAttributeValue());
    }

    /**
     * The private constructor keeps this class from being instantiated; it is used only through
     * its static methods.
     */
    private ToXmlMapper() {
    }

    private static String namespaceOf(String uri) {
        // Parses the id with URI.create, which throws IllegalArgumentException for text that is
        // not a valid URI.
        return namespaceOf(URI.create(uri));
    }

    private static String namespaceOf(URI uri) {
        return URIs.getNamespace(uri).toString();
    }
}
