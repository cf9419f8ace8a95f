/*
 * Value object for a role type identified by its type URI; equality, hash code and id all come
 * from that URI. Instances built from a session read their name and description from the session's
 * class metadata. The two predefined constants carry a fixed name, no description and no session.
 * Subscribable services are collected by running a named query for each subclass that the metadata
 * registry reports.
 */
package com.galvofen.wsf.client.subscriber;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSession;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Represents a class that extends the Role concept in the Subscriber model.
 */

public final class RoleType {

    /**
     * Built with the private constructor, so session and description stay null.
     * getSubscribableServices needs a session, which these constants do not have.
     */
    public static final RoleType ADMIN = new RoleType(null, "Administrator", URIs.create(BaseSubscriberObject.ONT_NAMESPACE
        + "Administrator"));

    public static final RoleType DEVELOPER = new RoleType(null, "Developer", URIs.create(BaseSubscriberObject.ONT_NAMESPACE
        + "Developer"));

    private String desc;
    private String name;
    private URI typeUri;
    private AdapterObjectSession session;

    private RoleType(AdapterObjectSession sess, String displayName, URI type) {
        this.typeUri = type;
        this.session = sess;
        this.name = displayName;
    }

    /**
     * Metadata is looked up at once, so sess must be non-null and the type URI must be known to
     * its registry.
     */
    public RoleType(AdapterObjectSession sess, URI type) {
        this.typeUri = type;
        this.session = sess;
        ClassInfo clazz = sess.getMetadataRegistry().getClassInfo(type);
        this.name = clazz.getDisplayName();
        this.desc = clazz.getComment();
    }

    public String getId() {
        return typeUri.toString();
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return desc;
    }

    public URI getTypeUri() {
        return typeUri;
    }

    /**
     * typeUri drives equals and hashCode. Changing it while the instance is held in a hash-based
     * set or used as a map key leaves it filed under the old hash.
     */
    public void setTypeUri(URI typeUri) {
        this.typeUri = typeUri;
    }

    public boolean equals(Object obj) {
        if (obj instanceof RoleType) {
            RoleType rt = (RoleType) obj;
            return typeUri.equals(rt.getTypeUri());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return typeUri.hashCode();
    }

    public String toString() {
        return "RoleType: " + getTypeUri();
    }

    /**
     * Retrieve any subscribable services supporting this role type.
     * 
     * @return Collection of SubscribableService instances.
     */
    public Collection getSubscribableServices() {
        Collection results = new ArrayList();

        // Runs one query per subclass and appends the results without removing duplicates, so a
        // service that supports two of the subclasses appears twice.
        Collection subClasses = this.session.getMetadataRegistry().getClassInfo(this.getTypeUri()).getAllSubClasses();

        for (Iterator it = subClasses.iterator(); it.hasNext();) {
            ClassInfo info = (ClassInfo) it.next();
            AdapterObjectQuery query = this.session.namedQuery("ONT.business.services.for.role.type");
            query.uriParam(info.getTypeUri());
            results.addAll(session.find(new Class[]{SubscribableService.class}, query));
        }

        return results;
    }

}
