/*
 * Tapestry tab page that shows one organization and lets the user change its parent, save it or
 * delete it. init puts the organization and a parent into page properties. Changing the parent
 * goes through OrgParentUpdate, which comes back through the three-argument init, and the new
 * parent is held only on this page until save. rootTabListener is the shared tab switcher that the
 * sibling organization pages delegate to. save and deleteOrg apply the changes through the backend
 * services.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.webapp.wlib.tablinks.TabLinks;
import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;

import org.apache.tapestry.IPage;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.valid.IValidationDelegate;

public abstract class OrgDetails extends SsmBasePage implements ITabListener {

    public static final String PAGE = "ssm:OrgDetails";

    /**
     * Takes the parent from the organization itself, so the page shows the stored parent; the
     * three-argument overload instead shows a pending parent chosen on another page.
     */
    public static OrgDetails init(IRequestCycle cycle, Organization org) {
        OrgDetails page = (OrgDetails) cycle.getPage(OrgDetails.PAGE);
        page.setOrg(org);
        page.setParentOrg(org.getParentOrganization());
        cycle.activate(page);
        return page;
    }

    static void init(IRequestCycle cycle, Organization parent, Organization org) {
        OrgDetails page = (OrgDetails) cycle.getPage(OrgDetails.PAGE);
        page.setOrg(org);
        page.setParentOrg(parent);
        cycle.activate(page);
    }

    public static void rootTabListener(IRequestCycle cycle, Object objectLinkList, String strLinkId, Object objectTabParameter) {
        String strPage = TabLinks.getPageByName(objectLinkList, strLinkId);
        // A null or empty page name for the clicked tab leaves the current page active. A target
        // that implements ITabListener gets the tab parameter before activation so it can load its
        // own state.
        if ((strPage != null) && (!strPage.equals(""))) {
            IPage page = cycle.getPage(strPage);
            if (page instanceof ITabListener) {
                ITabListener tl = (ITabListener) page;
                tl.setTabParameter(objectTabParameter);
                page = (IPage) tl;
            }
            cycle.activate(page);
        }
    }

    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) this.getBeans().getBean("delegate");
    }

    public abstract OrgAdmin getOrgAdmin();

    public abstract ISubscriberService getSubService();

    public abstract TransactionAdmin getTransactAdmin();

    public abstract Organization getOrg();

    public abstract void setOrg(Organization org);

    public abstract Organization getParentOrg();

    public abstract void setParentOrg(Organization parent);

    public void tabListener(IRequestCycle cycle, Object objectLinkList, String strLinkId, Object objectTabParameter) {
        OrgDetails.rootTabListener(cycle, objectLinkList, strLinkId, objectTabParameter);
    }

    public void setTabParameter(Object objectTabParameter) {
        // Casts the tab parameter to Organization, so tab links reaching this page must pass one;
        // the parent is reset to the stored one.
        Organization org = (Organization) objectTabParameter;
        this.setOrg(org);
        this.setParentOrg(org.getParentOrganization());
    }

    public void save(IRequestCycle cycle) {
        if (getDelegate().getHasErrors())
            return;

        final OrgDetails core = this;
        this.getTransactAdmin().execute(new Runnable() {

            public void run() {
                // The old parent is read before it is overwritten, because after
                // setParentOrganization the organization no longer reports it.
                Organization parent = core.getOrg().getParentOrganization();
                core.getOrg().setParentOrganization(core.getParentOrg());
                // When the parent changed, the old parent drops this child and is saved as well;
                // an organization with no old parent needs no such update. For example, moving
                // from A to B saves A without the child, then saves the organization under B.
                if (parent != null && !parent.equals(core.getParentOrg())) {
                    parent.removeChild(core.getOrg());
                    core.getOrgAdmin().saveOrganization(parent);
                }
                core.getOrgAdmin().saveOrganization(core.getOrg());
            }
        });
    }

    public boolean isDeletable() {
        //cannot delete parent org with children, resources, or projects
        boolean hasChildren = !this.getOrg().getChildOrganizations().isEmpty();
        // All three lists must be empty; one published resource alone makes this false, and the
        // service is queried on every call.
        boolean hasPublishedResource = !this.getSubService().getPublishedResources(this.getOrg()).isEmpty();
        boolean hasProjects = !this.getSubService().getFabricProjects(this.getOrg()).isEmpty();
        return !hasChildren && !hasPublishedResource && !hasProjects;
    }

    public void deleteOrg(IRequestCycle cycle) {
        // Returns to the search page afterwards, since this page's organization is gone.
        this.getSubService().deleteOrg(this.getOrg());
        cycle.activate("ssm:OrgUserSearch");
    }

    public void backToSearch(IRequestCycle cycle) {
        cycle.activate("ssm:OrgUserSearch");
    }

    public void selectParent(IRequestCycle cycle) {
        // Passes the stored parent, not the pending one in getParentOrg, as OrgParentUpdate's
        // initial selection.
        OrgParentUpdate.init(cycle, this.getOrg().getParentOrganization(), this.getOrg());
    }
}
