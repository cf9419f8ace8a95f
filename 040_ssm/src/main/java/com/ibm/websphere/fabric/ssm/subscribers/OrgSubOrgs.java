/*
 * Tapestry page that lists the sub-organizations of one organization whose names match a criteria
 * string, sorted for display. Callers open it through init, which stores the organization on the
 * page before activating it. pageBeginRender then queries the subscriber service on every render.
 * Tab clicks are routed through OrgDetails.rootTabListener, and the tab parameter sets the
 * organization. Creating a child organization hands OrgCreate a PageReturn callback that reopens
 * this page for the same parent.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.RoleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.callback.ICallback;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;

public abstract class OrgSubOrgs extends SsmBasePage
        implements ITabListener, PageBeginRenderListener {

    public static final String PAGE = "ssm:OrgSubOrgs";
    private static final Log log = LogFactory.getLog(OrgSubOrgs.class);

    /* Component Abstract Properties */

    public abstract Organization getRow();

    public abstract void setRow(Organization org);

    public abstract Organization getOrg();

    public abstract void setOrg(Organization org);

    public abstract String getCriteria();

    public abstract void setCriteria(String criteria);

    public abstract Collection getSource();

    public abstract void setSource(Collection source);

    public abstract ISubscriberService getSubService();

    public abstract OrgAdmin getOrgAdmin();

    /* PageInit Methods */

    public static void init(IRequestCycle cycle, Organization org) {
        // The page instance comes from the request cycle, so the organization has to be set on it
        // before activate renders it.
        OrgSubOrgs page = (OrgSubOrgs) cycle.getPage(PAGE);
        page.setOrg(org);
        cycle.activate(page);
    }

    public void pageBeginRender(PageEvent event) {
        // Runs on every render with no caching, so the list always reflects the current criteria
        // and organization.
        Collection c = getSubService().findSubOrgsLikeName(getOrg(), getCriteria());
        // Copied into a new list because Collections.sort needs a List, and sorting the copy
        // leaves the collection the service returned in its original order.
        List l = new ArrayList(c);
        Collections.sort(l, new BaseClientObjectComparator());
        setSource(l);
    }

    /* Tab Listener Methods */

    public void tabListener(
            IRequestCycle cycle, Object linkList, String tabName, Object parameter) {
        OrgDetails.rootTabListener(cycle, linkList, tabName, parameter);
    }

    public void setTabParameter(Object parameter) {
        // The parameter must be an Organization, or the cast throws ClassCastException.
        setOrg((Organization) parameter);
    }

    /* Action Listener Methods */

    public void linkOrg(IRequestCycle cycle, Organization row) {
        OrgDetails.init(cycle, row);
    }

    public void backToSearch(IRequestCycle cycle) {
        cycle.activate(OrgUserSearch.PAGE);
    }

    public void createOrg(IRequestCycle cycle) {
        OrgCreate.init(cycle, getOrg(), new PageReturn(getOrg()));
    }

    /* Helper Methods */

    public boolean isAdmin(Organization org) {
        // Membership is tested with Organization.equals against the organizations where the
        // logged-in user holds the ADMIN role.
        Collection c = getSuite().getLogicalUser().getOrganizations(RoleType.ADMIN);
        return c.contains(org);
    }

    /* Callback */

    public static class PageReturn implements ICallback {
        /**
         * The parent organization is captured when the callback is built, so performing the
         * callback lands on that organization's list.
         */
        Organization _org;

        public PageReturn(Organization org) {
            _org = org;
        }

        public void performCallback(IRequestCycle cycle) {
            OrgSubOrgs.init(cycle, _org);
        }
    }

}
