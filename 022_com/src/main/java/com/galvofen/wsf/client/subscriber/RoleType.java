/*
 * Value object that names a role type by its ontology type URI, with its name and description
 * taken from the session's metadata registry. Equality and hash code depend only on the URI, so an
 * instance built from a session equals the session-less ADMIN or DEVELOPER constant with the same
 * URI. The held session is also used to look up the subscribable services for the type's
 * subclasses.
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

public final class RoleType {
    /**
     * These constants are built without a session or description, and getSubscribableServices
     * reads the session.
     */
    public static final RoleType ADMIN = new RoleType(null, "Administrator", URIs.create(BaseSubscriberObject.ONT_NAMESPACE + "Administrator"));
    public static final RoleType DEVELOPER = new RoleType(null, "Developer", URIs.create(BaseSubscriberObject.ONT_NAMESPACE + "Developer"));

    private String name;
    private String desc;
    private URI typeUri;
    private AdapterObjectSession session;

    private RoleType(AdapterObjectSession sess, String displayName, URI type) {
        typeUri = type;
        session = sess;
        name = displayName;
    }

    public RoleType(AdapterObjectSession sess, URI type) {
        typeUri = type;
        session = sess;
        ClassInfo clazz = sess.getMetadataRegistry().getClassInfo(type);
        name = clazz.getDisplayName();
        desc = clazz.getComment();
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

    public void setTypeUri(URI typeUri) {
        this.typeUri = typeUri;
    }

    /**
     * Two instances are equal when their URIs match, whatever their name, description or session.
     * setTypeUri changes the hash code, so an instance should not be changed while it is in a
     * hash-based set.
     */
    public boolean equals(Object obj) {
        if (obj instanceof RoleType) {
            return typeUri.equals(((RoleType) obj).getTypeUri());
        }
        return false;
    }

    public int hashCode() {
        return typeUri.hashCode();
    }

    public String toString() {
        return "RoleType: " + getTypeUri();
    }
    
    /**
     * Runs one named query per class in the type's subclass set and appends every result with no
     * de-duplication, so a service linked to two subclasses appears twice.
     */
    public Collection getSubscribableServices() {
        Collection results = new ArrayList();
        Collection subClasses = session.getMetadataRegistry().getClassInfo(getTypeUri()).getAllSubClasses();
        
        Iterator i = subClasses.iterator();
        while (i.hasNext()) {
            ClassInfo info = (ClassInfo) i.next();
            
            AdapterObjectQuery query = session.namedQuery("ONT.business.services.for.role.type");
            query.uriParam(info.getTypeUri());
            results.addAll(session.find(new Class[]{ SubscribableService.class }, query));
        }
        
        return results;
    }

}
