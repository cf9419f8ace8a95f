/*
 * Extends the business-service client object with subscription data. Supported role types are
 * stored on the delegate as type URIs and wrapped into RoleType objects on read. Channels are
 * stored as delegate links and converted through a4t. Roles, enrolled organizations, subscribed
 * users, web services and endpoints are each found by a named session query bound to this service.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.model.service.IChannel;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class SubscribableService extends BusinessService {

    /**
     * The delegate comes from getThing() and is cast, so the underlying object must implement
     * ISubscribableService.
     */
    protected ISubscribableService getDelegate() {
        return (ISubscribableService) getThing();
    }

    /**
     * Builds a new list sized to the URI collection. Each URI becomes a RoleType built with this
     * session, whose constructor looks up the class metadata for the name and description.
     */
    public Collection getSupportedRoleTypes() {
        Collection c = getDelegate().getSupportedRole();
        List types = new ArrayList(c.size());
        for (Iterator it = c.iterator(); it.hasNext();) {
            URI typeUri = (URI) it.next();
            types.add(new RoleType(getSession(), typeUri));
        }
        return types;
    }

    /**
     * Only the role type's URI is stored, so adding and removing are keyed by URI, and any
     * RoleType with the same URI has the same effect.
     */
    public void addSupportedRoleType(RoleType rtype) {
        getDelegate().addSupportedRole(rtype.getTypeUri());
    }

    public void removeSupportedRoleType(RoleType rtype) {
        getDelegate().removeSupportedRole(rtype.getTypeUri());
    }

    /**
     * Returns the roles for this service.
     * 
     * @return Collection of Role instances.
     */
    public Collection getSupportedRoles() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.roles.for.subscribable.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{Role.class}, mq);
    }

    public Collection getEnrolledOrganizations() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.orgs.for.subscribable.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{Organization.class}, mq);
    }

    public Collection getSubscribedUsers() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.users.for.subscribable.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{User.class}, mq);
    }

    public Collection getWebServices() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.web.services.for.subscribable.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{WebService.class}, mq);
    }

    public Collection getEndpoints() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.endpoints.for.subscribable.service");
        mq.adapterParam(this);
        return getSession().find(new Class[]{Endpoint.class}, mq);
    }

    /**
     * @return collection of {@link Channel} instances supported by this service.
     */
    public Collection getChannels() {
        return a4t(getDelegate().getSupportedChannel());
    }

    public void addChannel(Channel schan) {
        // The channel's underlying thing is linked directly, so the Channel passed in must wrap an
        // IChannel.
        getDelegate().addSupportedChannel((IChannel) schan.getThing());
    }

}
