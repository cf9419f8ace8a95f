/*
 * Tapestry page used while creating an organization, to pick a parent without saving anything.
 * Each render reloads the organizations the logical user administers, filtered by the current
 * search text, so search needs no body. Each action returns to OrgCreate through one of its init
 * overloads, carrying the chosen parent or null.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;

import java.util.Collection;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.valid.IValidationDelegate;

/**
 * Set parent of an organization (without saving). 
 */
public abstract class OrgParent extends SsmBasePage implements PageBeginRenderListener {

    public static final String PAGE = "ssm:OrgParent";

    static void init(IRequestCycle cycle, Organization current) {
        OrgParent page = (OrgParent) cycle.getPage(OrgParent.PAGE);
        page.setSelectedOrg(current);
        cycle.activate(page);
    }

    public abstract Organization getSelectedOrg();

    public abstract void setSelectedOrg(Organization selectOrg);

    public abstract String getOrgSearch();

    public abstract void setOrgSearch(String search);

    public abstract Collection getOrgs();

    public abstract void setOrgs(Collection orgs);

    public abstract OrgAdmin getOrgAdmin();

    public abstract ISubscriberService getSubService();

    public void pageBeginRender(PageEvent evt) {
        setOrgs(getSubService().findAdministeredOrgs(
                this.getSuite().getLogicalUser(), this.getOrgSearch()));
    }

    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) this.getBeans().getBean("delegate");
    }

    public boolean isRemoveDisabled() {
        // Offered only to a root administrator, and only while an organization is selected.
        return (this.getSelectedOrg() == null 
                || !this.getSuite().getLogicalUser().isRootAdmin());
    }

    /**
     * Empty because pageBeginRender reruns the query with the bound search text on every render.
     */
    public void search() {
        //reinitialize on renderBegin
    }

    public void selectParent(IRequestCycle cycle) {
        OrgCreate.init(cycle, this.getSelectedOrg());
    }

    public void removeParent(IRequestCycle cycle) {
        // Passing null leaves the new organization without a parent.
        OrgCreate.init(cycle, null);
    }

    public void cancel(IRequestCycle cycle) {
        // Clears the parent on OrgCreate but keeps any callback it stored.
        OrgCreate.init(cycle, true);
    }
}
