/*
 * Adapter for an organization placed in a parent-child tree and backed by an IOrganization. Parent
 * and child links are read from and written to the persisted object, and the parent adapter is
 * cached after its first lookup. Roles, users, user ids and enrolled services come from named
 * session queries that take this adapter as their parameter. Enrollments come from a
 * property-value lookup.
 */
package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.model.subscriber.IOrganization;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class Organization extends BaseEntityObject {
    public URI getInstanceNamespace() {
        return URIs.create("http://fabric/governance/fabric-orgs-inst#");
    }

    private IOrganization getDelegate() {
        return (IOrganization) getPersisted();
    }

    /**
     * Cache for the parent adapter, filled lazily by getParentOrganization and replaced by
     * setParentOrganization. A null result is looked up again on each call.
     */
    private Organization _parent;

    public Organization getParentOrganization() {
        if (_parent == null) {
            _parent = (Organization) a4t(getDelegate().getParentOrganization());
        }
        return _parent;
    }

    /**
     * Writes the persisted link first and then the cache, so the two stay in step.
     */
    public void setParentOrganization(Organization parent) {
        getDelegate().setParentOrganization((IOrganization) getDelegate(parent));
        _parent = parent;
    }

    public Collection getRoles() {
        AdapterObjectQuery aoq = getSession().namedQuery("ONT.roles.for.org");
        aoq.adapterParam(this);
        return getSession().find(new Class[] { Role.class }, aoq);
    }

    public Collection getChildOrganizations() {
        return a4t(getDelegate().getChildOrganization());
    }

    /**
     * Depth-first walk that returns the direct children first and then each child's descendants.
     * For example, with children A and B where A has child C: orgs is [A, B], and allorgs becomes
     * [A, B], then [A, B, C].
     */
    public Collection getAllChildOrganizations() {
        Collection orgs = a4t(getDelegate().getChildOrganization());
        Collection allorgs = new ArrayList();
        allorgs.addAll(orgs);
        Iterator it = orgs.iterator();
        while (it.hasNext()) {
            Organization org = (Organization) it.next();

            allorgs.addAll(org.getAllChildOrganizations());
        }

        return allorgs;
    }

    public Collection getEnrollments() {
        return findThingsByPropertyValue(Enrollment.class, "enrolledOrganization", this);
    }

    public void addRole(Role r) {
    }
    
    public void removeRole(Role r) {
    }

    /**
     * Rejects null, then links the child's persisted object into this one. The child's cached
     * parent adapter is not updated here.
     */
    public void addChild(Organization o) {
        checkAssert(o != null, "Organization cannot be null");
        getDelegate().addChildOrganization((IOrganization) o.getThing());
    }

    public void removeChild(Organization o) {
        checkAssert(o != null, "Organization cannot be null");
        getDelegate().removeChildOrganization((IOrganization) o.getThing());
    }

    public Collection getUsers() {
        AdapterObjectQuery mq = getSession().namedQuery("client.user.byOrg");
        mq.adapterParam(this);
        return getSession().find(new Class[] { User.class }, mq);
    }

    public int getUserCount() {
        return getUserIds().size();
    }

    /**
     * Runs the same query as getUsers but asks for String results and removes duplicates, so
     * getUserCount counts distinct ids.
     */
    public Collection getUserIds() {
        AdapterObjectQuery mq = getSession().namedQuery("client.user.byOrg");
        mq.adapterParam(this);
        return distinct(getSession().find(new Class[] { String.class }, mq));
    }

    /**
     * Duplicates are dropped through a HashSet, so [u1, u2, u1] gives two entries in no defined
     * order.
     */
    private List distinct(List results) {
        return new ArrayList(new HashSet(results));
    }

    public Collection getEnrolledServices() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.business.services.for.org");
        mq.adapterParam(this);
        return getSession().find(new Class[] { SubscribableService.class }, mq);
    }

    /**
     * @see #getName()
     */
    public String getDisplayName() {
        return getName();
    }
}
