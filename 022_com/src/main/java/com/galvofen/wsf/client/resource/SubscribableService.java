/*
 * Wraps a subscribable-service model object and exposes its notifications, supported role types
 * and channels, and adds or removes them through that object. Related roles, organizations, users,
 * web services and endpoints are found by running a named session query whose adapter parameter is
 * this object, then asking the session for results of one class. Each result class is loaded by
 * name on first use and cached in a static field that every instance shares.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.model.service.IChannel;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class SubscribableService extends BusinessService {
    protected ISubscribableService getDelegate() {
        // The wrapped thing must implement ISubscribableService, or this cast throws
        // ClassCastException.
        return (ISubscribableService) getThing();
    }

    public Collection getNotifications() {
        return asCollection(getDelegate().getNotification());
    }

    /**
     * Turns each supported-role URI into a RoleType bound to this object's session, keeping the
     * delegate's order; an empty collection gives an empty list, and any element that is not a URI
     * throws ClassCastException.
     */
    public Collection /* <RoleType> */ getSupportedRoleTypes() {
        Collection c = getDelegate().getSupportedRole();
        List types = new ArrayList(c.size());
        for (Iterator it = c.iterator(); it.hasNext(); ) {
            URI typeUri = (URI) it.next();
            types.add(new RoleType(getSession(), typeUri));
        }
        return types;
    }

    public void addSupportedRoleType(RoleType rtype) {
        // Only the role type's URI is stored on the delegate, so two RoleType objects with the
        // same URI add the same role.
        getDelegate().addSupportedRole(rtype.getTypeUri());
    }

    public void removeSupportedRoleType(RoleType rtype) {
        getDelegate().removeSupportedRole(rtype.getTypeUri());
    }

    /**
     * Holds the Role class once getSupportedRoles has loaded it; it stays null until the first
     * call.
     */
    static Class roleClass;

    public Collection /* <Role> */ getSupportedRoles() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.roles.for.subscribable.service");
        // Binding this object as the parameter ties the query results to this service.
        mq.adapterParam(this);
        // The result class is loaded on the first call and read from the static field after that.
        return getSession().find(new Class[]{roleClass == null
                ? (roleClass = loadClass("com.galvofen.wsf.client.subscriber.Role"))
                : roleClass}, mq);
    }


    static Class organizationClass;

    public Collection /* <Organization> */ getEnrolledOrganizations() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.orgs.for.subscribable.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{organizationClass == null
                ? (organizationClass = loadClass("com.galvofen.wsf.client.subscriber.Organization"))
                : organizationClass}, mq);
    }


    static Class userClass;

    public Collection /* <User> */ getSubscribedUsers() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.users.for.subscribable.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{userClass == null
                ? (userClass = loadClass("com.galvofen.wsf.client.subscriber.User"))
                : userClass}, mq);
    }

    static Class webServiceClass;

    public Collection /* <WebService> */ getWebServices() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.web.services.for.subscribable.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{webServiceClass == null
                ? (webServiceClass = loadClass("com.galvofen.wsf.client.resource.WebService"))
                : webServiceClass}, mq);
    }

    static Class endpointClass;

    public Collection /* <Endpoint> */ getEndpoints() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.endpoints.for.subscribable.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{endpointClass == null
                ? (endpointClass = loadClass("com.galvofen.wsf.client.resource.Endpoint"))
                : endpointClass}, mq);
    }

    public Collection getChannels() {
        return asCollection(getDelegate().getSupportedChannel());
    }

    public void addChannel(Channel schan) {
        // The channel must wrap an IChannel, because the delegate is given the underlying thing
        // rather than the Channel wrapper.
        getDelegate().addSupportedChannel((IChannel) schan.getThing());
    }

    /** Loads a class by name; a missing class fails as a missing class definition. */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrowing as an Error keeps the checked exception out of every getter's signature,
            // and initCause keeps the ClassNotFoundException in the stack trace.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
