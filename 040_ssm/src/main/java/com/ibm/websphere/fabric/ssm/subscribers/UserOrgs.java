/*
 * Lists the organizations a user belongs to, filtered by the criteria and sorted. Each row shows a
 * comma-separated list of the user's role types in that org. Each render, pageBeginRender reloads
 * the list through the subscriber service. getUserRolesDesc builds the row text from getUserRoles,
 * which filters the user's roles by org id. From here, listeners open org details, the association
 * page, or the role editor for the org chosen with a radio button; formSelectOrg records an error
 * against the radioOrgs component instead when no org is selected.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.webapp.web.model.lists.OgnlSorter;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.valid.IValidationDelegate;

/**
 * Page that lists the organizations of a user.
 */
public abstract class UserOrgs extends SsmBasePage
        implements ITabListener, PageBeginRenderListener {

    /** Page name. */
    public static final String PAGE = "ssm:UserOrgs";

    /**
     * Initialize the page.
     * @param cycle The request cycle.
     * @param user The user to display.
     */
    public static void init(IRequestCycle cycle,
            User user) {
        UserOrgs page = (UserOrgs) cycle.getPage(PAGE);
        // The user is set before activation because pageBeginRender reads it to load the org list.
        page.setUser(user);
        cycle.activate(page);
    }

    /** Loads the user's orgs matching the criteria, sorted. */
    public void pageBeginRender(PageEvent pe) {
        // The result is copied into a list so it can be sorted. The org list is rebuilt on every
        // render, so it follows the current criteria.
        List l = new ArrayList(getSubService().findUserOrgsLikeName(getUser(),
            getCriteria()));
        Collections.sort(l, new BaseClientObjectComparator());
        setOrgs(l);
    }

    /** Whether the logged-in user is an admin of the org. */
    public boolean isAdmin(Organization org) {
        // True when the logged-in user holds the ADMIN role type in org. The check depends on
        // Organization.equals.
        return getSuite().getLogicalUser().getOrganizations(RoleType.ADMIN).contains(org);
    }

    /** @return the validation delegate. */
    public IValidationDelegate getDelegate() {
        return (IValidationDelegate)
        getBeans().getBean("delegate");
    }

    /**
     * The table row being rendered, used by the template for each row.
     */
    public abstract Organization getRow();
    public abstract void setRow(Organization row);

    public abstract ISubscriberService getSubService();
    public abstract OrgAdmin getOrgAdmin();

    /** User to display. */
    public abstract User getUser();
    public abstract void setUser(User user);

    public abstract String getCriteria();
    public abstract void setCriteria(String criteria);

    /** Orgs of the user. */
    public abstract Collection getOrgs();
    public abstract void setOrgs(Collection orgs);

    public abstract Organization getSelectedOrg();
    public abstract void setSelectedOrg(Organization org);

    public void tabListener(IRequestCycle cycle,
            Object linkList, String tabName, Object parameter) {
        UserDetails.rootTabListener(cycle, linkList, tabName, parameter);
    }

    /** Display the roles a user has. */
    public String getUserRolesDesc(Organization o) {
        // Sorts the role types by name and joins them with ", ". For example, Viewer and Admin
        // become "Admin, Viewer", and no roles gives an empty string.
        StringBuffer buf = new StringBuffer();
        List l = getUserRoles(o);
        // getUserRoles returns a new list, so sorting it in place leaves the user's roles
        // untouched.
        OgnlSorter.sort(l, "name");
        Iterator iter = l.iterator();
        while (iter.hasNext()) {
            RoleType r = (RoleType) iter.next();
            buf.append(r.getName());
            // A separator follows each name except the one at the last index.
            if (l.indexOf(r) < l.size() - 1) {
                buf.append(", ");
            }
        }
        return buf.toString();
    }

    /** Returns the user's roles that are in o.
    * Used for display purposes. */
    private List getUserRoles(Organization o) {
        // Roles with no organization are skipped, and matching is by org id rather than by object
        // identity.
        Collection orig = getUser().getRoles();
        List toInit = new ArrayList();
        Iterator iter = orig.iterator();
        while (iter.hasNext()) {
            Role r = (Role) iter.next();
            if (r.getOrganization() != null && r.getOrganization().getId().equals(o.getId())) {
                toInit.add(r.getRoleType());
            }
        }
        return toInit;
    }

    public void setTabParameter(Object parameter) {
        setUser((User) parameter);
    }

    public void backToSearch(IRequestCycle cycle) {
        cycle.activate("ssm:OrgUserSearch");
    }

    /** link exists in the table to navigate to the org. */
    public void linkOrg(IRequestCycle cycle, Object param) {
        // Any parameter that is not an Organization is ignored and the page stays shown.
        if (param instanceof Organization) {
            Organization org = (Organization) param;
            OrgDetails.init(cycle, org);
        }
    }

    public void associateOrgs(IRequestCycle cycle) {
        UserOrgAssociate.init(cycle, getUser());
    }

    public void formSelectOrg(IRequestCycle cycle) {
        // Managing roles needs one chosen org. The error is attached to the radioOrgs component so
        // it is shown next to the radio buttons.
        if (null == getSelectedOrg()) {
            IFormComponent radioOrgs = (IFormComponent)
            getComponent("radioOrgs");
            getDelegate().record(radioOrgs, "An Organization must be selected to Manage Roles.");
            return;
        }

        // Passes the selected org to the role editor, which stores it together with its id for
        // later reloads.
        UserOrgRoles.init(cycle, getUser(), getSelectedOrg());
    }
}
