/*
 * Tapestry tab page opened from OrgDetails to choose a new parent for an existing organization.
 * init stores the current parent as the selection and keeps only the organization's id.
 * pageBeginRender loads the organization when none is set, then lists the organizations the
 * logical user administers, minus the organization itself and those returned by
 * getAllChildOrganizations. The chosen parent goes back to OrgDetails unsaved, and OrgDetails.save
 * persists it.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.valid.IValidationDelegate;

/**
 * Update the parent of an organization.  Meant to be used directly on the
 * OrgDetails page - expects selection of the parent organization.
 */
public abstract class OrgParentUpdate extends SsmBasePage implements ITabListener, PageBeginRenderListener {

    public static final String PAGE = "ssm:OrgParentUpdate";

    static void init(IRequestCycle cycle, Organization current, Organization tabOrg) {
        OrgParentUpdate page = (OrgParentUpdate) cycle.getPage(OrgParentUpdate.PAGE);
        page.setSelectedOrg(current);
        // Only the id is kept, and pageBeginRender fetches the Organization while getOrg is null.
        page.setOrgId(tabOrg.getId());
        cycle.activate(page);
    }

    public void pageBeginRender(PageEvent event) {
        // Loaded only when absent, so an organization already set, for example by setTabParameter,
        // is used as it is.
        if (this.getOrg() == null) {
            this.setOrg(this.getOrgAdmin().getOrganization(this.getOrgId()));
        }
        // neither this organization nor any of its descendants may be
        // selected as its parent
        Collection orgs = this.getSubService().findAdministeredOrgs(
                this.getSuite().getLogicalUser(), this.getOrgSearch());
        // Removes the organization itself from the returned collection in place; its children are
        // then removed from a copy.
        orgs.remove(this.getOrg());
        orgs = removeIllegitimateParents(orgs, this.getOrg());
        setOrgs(orgs);
    }

    public boolean isRootAdmin() {
        return this.getSuite().getLogicalUser().isRootAdmin();
    }

    public abstract Organization getSelectedOrg();

    public abstract void setSelectedOrg(Organization selectOrg);

    public abstract Organization getOrg();

    public abstract void setOrg(Organization org);

    public abstract String getOrgSearch();

    public abstract void setOrgSearch(String search);

    public abstract Collection getOrgs();

    public abstract void setOrgs(Collection orgs);

    public abstract String getOrgId();

    public abstract void setOrgId(String orgId);

    public abstract OrgAdmin getOrgAdmin();

    public abstract ISubscriberService getSubService();

    private Collection removeIllegitimateParents(Collection c, Organization org) {
        // Works on a copy, so the collection passed in keeps its children; an organization with no
        // children leaves the list as given.
        Collection toCaller = new ArrayList(c);
        Collection allChildren = org.getAllChildOrganizations();
        toCaller.removeAll(allChildren);
        return toCaller;
    }

    public void tabListener(IRequestCycle cycle, Object objectLinkList, String strLinkId, Object objectTabParameter) {
        UserDetails.rootTabListener(cycle, objectLinkList, strLinkId, objectTabParameter);
    }

    public void setTabParameter(Object objectTabParameter) {
        this.setOrg((Organization) objectTabParameter);
    }

    public void backToSearch(IRequestCycle cycle) {
        cycle.activate("ssm:OrgUserSearch");
    }

    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) this.getBeans().getBean("delegate");
    }

    public void selectParent(IRequestCycle cycle) {
        OrgDetails.init(cycle, this.getSelectedOrg(), this.getOrg());
    }

    public void removeParent(IRequestCycle cycle) {
        // Passing null makes OrgDetails show no parent until the user saves.
        OrgDetails.init(cycle, null, this.getOrg());
    }

    public void cancel(IRequestCycle cycle) {
        // Uses the single-argument init, which reads the stored parent from the organization, so
        // any pending parent choice is dropped.
        OrgDetails.init(cycle, this.getOrg());
    }
}
