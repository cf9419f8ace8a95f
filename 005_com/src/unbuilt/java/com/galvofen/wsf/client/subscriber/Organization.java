/*
 * Client object for an organization in a hierarchy. Parent and child links are read from and
 * written to the persisted delegate, and the parent is cached in a field after its first lookup.
 * Roles, users, user ids and enrolled services come from named session queries bound to this
 * organization. Enrollments are found by matching the enrolledOrganization property. The full
 * subtree is gathered by recursing over child links.
 */
package com.galvofen.wsf.client.subscriber;

import com.ibm.ws.fabric.client.g11n.CatalogClientApiGlobalization;
import com.ibm.ws.fabric.support.g11n.Translations;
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

    private static final Translations TLNS = CatalogClientApiGlobalization.getTranslations();

    /**
     * Parent cache, filled lazily by getParentOrganization and replaced by setParentOrganization,
     * which keeps it in step with the delegate as long as parent changes go through this object.
     */
    private Organization _parent;
    
    public URI getInstanceNamespace() {
        return URIs.create("http://fabric/governance/fabric-orgs-inst#");
    }

    private IOrganization getDelegate() {
        return (IOrganization) getPersisted();
    }

    public Organization getParentOrganization() {
        if (_parent == null) {
            // Conversion happens only while the cache is null. Later calls return the cached
            // object even if the delegate's parent is changed by other means.
            _parent = (Organization) a4t(getDelegate().getParentOrganization());
        }
        return _parent;
    }

    public void setParentOrganization(Organization parent) {
        this.getDelegate().setParentOrganization((IOrganization) getDelegate(parent));
        this._parent = parent;
    }

    public Collection getRoles() {
        AdapterObjectQuery aoq = getSession().namedQuery("ONT.roles.for.org");
        aoq.adapterParam(this);
        return getSession().find(new Class[]{Role.class}, aoq);
    }

    public Collection getChildOrganizations() {
        return a4t(getDelegate().getChildOrganization());
    }

    /**
     * Retrieves all child organizations (including nested ones).
     * 
     * @return Collection containing all direct and nested child organizations.
     */
    public Collection getAllChildOrganizations() {
        // Direct children come first, then each child's full subtree is appended in turn. Example:
        // if A has children B and C, and B has child D, then orgs=[B,C], allorgs starts as [B,C],
        // B adds [D] and C adds nothing, giving [B,C,D].
        final Collection orgs = a4t(getDelegate().getChildOrganization());
        final Collection allorgs = new ArrayList();
        allorgs.addAll(orgs);
        for (final Iterator it = orgs.iterator(); it.hasNext();) {
            final Organization org = (Organization) it.next();
            allorgs.addAll(org.getAllChildOrganizations());
        }
        return allorgs;
    }

    public Collection getEnrollments() {
        return this.findThingsByPropertyValue(Enrollment.class, "enrolledOrganization", this);
    }

    public void addRole(Role r) {
        // no-op
    }

    public void removeRole(Role r) {
        // no-op
    }

    public void addChild(Organization o) {
        checkAssert(o != null, TLNS.getMLMessage("clientapi.subscriber.non-null-organization").toString());
        this.getDelegate().addChildOrganization((IOrganization) o.getThing());
    }

    public void removeChild(Organization o) {
        checkAssert(o != null, TLNS.getMLMessage("clientapi.subscriber.non-null-organization").toString());
        this.getDelegate().removeChildOrganization((IOrganization) o.getThing());
    }

    public Collection getUsers() {
        AdapterObjectQuery mq = getSession().namedQuery("client.user.byOrg");
        mq.adapterParam(this);
        return getSession().find(new Class[]{User.class}, mq);
    }

    /**
     * Counts the distinct ids, so duplicate rows from the query are not counted twice.
     */
    public int getUserCount() {
        return getUserIds().size();
    }

    public Collection getUserIds() {
        // Uses the same named query as getUsers but maps the results to String, giving ids instead
        // of User objects.
        AdapterObjectQuery mq = getSession().namedQuery("client.user.byOrg");
        mq.adapterParam(this);
        return distinct(getSession().find(new Class[]{String.class}, mq));
    }

    @SuppressWarnings("unchecked")
    private List distinct(final List results) {
		// The round trip through a HashSet drops duplicates. The returned order follows the set,
		// not the query result.
		return new ArrayList(new HashSet(results));
	}

	public Collection getEnrolledServices() {
        AdapterObjectQuery mq = getSession().namedQuery("ONT.business.services.for.org");
        mq.adapterParam(this);
        return getSession().find(new Class[]{SubscribableService.class}, mq);
    }

    public String getDisplayName() {
        return getName();
    }

}
