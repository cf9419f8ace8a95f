/*
 * Role adapter that ties one member to one organization through the persisted IRole and classifies
 * the role by its declared ontology type. Type checks go through the session's metadata registry.
 * The services a role may subscribe to come from its RoleType, and subscriptions are found by
 * their subscribedRole property.
 */
package com.galvofen.wsf.client.subscriber;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.model.subscriber.IMember;
import com.galvofen.wsf.model.subscriber.IOrganization;
import com.galvofen.wsf.model.subscriber.IRole;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class Role extends BaseSubscriberObject {
    public static final URI INST = URIs.create("http://fabric/governance/fabric-roles-inst#");

    public URI getInstanceNamespace() {
        return INST;
    }

    private IRole getDelegate() {
        return (IRole) getPersisted();
    }

    /**
     * Wraps the single represented member in a one-element list; if no member is set, the list
     * passed to a4t holds null.
     */
    public Collection getMembers() {
        IMember member = getDelegate().getRepresentsMember();
        return a4t(Collections.singletonList(member));
    }

    public BaseMemberObject getMember() {
        return (BaseMemberObject) adapterForThing(getDelegate().getRepresentsMember());
    }

    public void setMember(BaseMemberObject bmo) {
        getDelegate().setRepresentsMember((IMember) bmo.getThing());
    }

    /**
     * Builds a new RoleType on each call, reading its name and description from the metadata
     * registry.
     */
    public RoleType getRoleType() {
        return new RoleType(getSession(), getDeclaredType());
    }

    /**
     * Requires a non-null type. Returns true when the role's declared class is in the set of all
     * subclasses that the registry gives for the type's class.
     */
    public boolean isTypeOf(RoleType type) {
        checkAssert(type != null, "Role type cannot be null");
        MetadataRegistry mr = getSession().getMetadataRegistry();
        ClassInfo typeclazz = mr.getClassInfo(type.getTypeUri());
        ClassInfo roleclazz = mr.getClassInfo(getDelegate().getDeclaredType());
        Set allSubClasses = typeclazz.getAllSubClasses();
        return allSubClasses.contains(roleclazz);
    }


    /**
     * Compares against the shared ADMIN constant. That constant carries no session, but isTypeOf
     * reads only its type URI.
     */
    public boolean isAdmin() {
        return isTypeOf(RoleType.ADMIN);
    }

    public Organization getOrganization() {
        return (Organization) a4t(getDelegate().getRepresentsOrganization());
    }

    public void setOrganization(Organization org) {
        getDelegate().setRepresentsOrganization((IOrganization) org.getThing());
    }

    public Collection getAvailableServices() {
        return getRoleType().getSubscribableServices();
    }


    public Collection getSubscriptions() {
        return findThingsByPropertyValue(Subscription.class, "subscribedRole", this);
    }

    /**
     * @see #getName()
     */
    public String getDisplayName() {
        return getName();
    }
}
