/*
 * Tapestry component that shows an organization's chain of ancestors and tells whether the current
 * user administers each one. Before rendering, it builds the chain root-first from getOrg(). A
 * loop over that list calls setIndex so the template can test isFirst and isLast. After rendering,
 * the list and flags are cleared so the next render rebuilds them, while admin checks share one
 * lazily filled cache of administered organizations.
 */
package com.ibm.websphere.fabric.ssm.component;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.subscribers.OrgDetails;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IRequestCycle;

public abstract class OrgIdentifier extends BaseComponent {

    /**
     * Built in prepareForRender and reset to null in cleanupAfterRender; null means it has not
     * been built for the current render.
     */
    private List organizationHierarchy = null;

    private boolean isFirst = false;

    private boolean isLast = false;

    public abstract Organization getOrg();

    public List getOrgHierarchy() {
        return organizationHierarchy;
    }

    protected void cleanupAfterRender(IRequestCycle iRequestCycle) {
        super.cleanupAfterRender(iRequestCycle);
        organizationHierarchy = null;
        isFirst = false;
        isLast = false;
    }

    protected void prepareForRender(IRequestCycle iRequestCycle) {
        super.prepareForRender(iRequestCycle);
        if (organizationHierarchy == null) {
            organizationHierarchy = new ArrayList();
            recurse(getOrg());
        }
    }

    /**
     * Adds ancestors before the org itself: if C's parent is B and B's parent is A, the list
     * becomes A, B, C.
     */
    private void recurse(Organization org) {
        Organization parent = org.getParentOrganization();
        if (parent != null) {
            recurse(parent);
        }
        organizationHierarchy.add(org);
    }

    /**
     * Needs the hierarchy already built; with a single organization, index 0 makes both flags
     * true.
     */
    public void setIndex(int i) {
        isFirst = i == 0;
        isLast = i == getOrgHierarchy().size() - 1;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isLast() {
        return isLast;
    }

    public abstract OrgAdmin getOrgAdmin();

    /**
     * @return Cached list of organizations the current user administers
     */
    public abstract Collection getOrgCache();

    public abstract void setOrgCache(Collection orgs);

    /**
     * @param org
     * @return True if the current user has permission to administer the org
     */
    public boolean isAdmin(Organization org) {
        // The first call loads the organizations that the page's logical user administers; the
        // page must be an SsmBasePage or the cast fails.
        if (getOrgCache() == null) {
            setOrgCache(
                getOrgAdmin().getAdministeredOrganizations(((SsmBasePage) getPage()).getSuite().getLogicalUser()));
        }
        return getOrgCache().contains(org);
    }

    public void showOrgDetails(IRequestCycle iRequestCycle, Organization org) {
        OrgDetails.init(iRequestCycle, org);
    }

}
