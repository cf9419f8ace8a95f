/*
 * Tapestry page listing the users of one organization, together with each user's role names in
 * that organization. pageBeginRender fills the source only when it is null. It uses either the
 * organization's full user list or a service search by one of four search types and a term.
 * searchUsers clears the source to rerun the query, and formSelectUser opens the role editor for
 * the chosen user. Tab navigation goes through OrgDetails.rootTabListener.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.form.StringPropertySelectionModel;
import org.apache.tapestry.valid.IValidationDelegate;

public abstract class OrgUsers extends SsmBasePage
        implements ITabListener, PageBeginRenderListener {

    public static final String PAGE = "ssm:OrgUsers";
    public static final String SEARCH_TYPE_LAST_NAME = "Last Name";
    public static final String SEARCH_TYPE_USER_ID = "User Id";
    public static final String SEARCH_TYPE_EMAIL = "Email";
    public static final String SEARCH_TYPE_ROLE_NAME = "Role Name";

    /* Component Abstract Properties */

    public static void init(IRequestCycle cycle, Organization org) {
        OrgUsers page = (OrgUsers) cycle.getPage(PAGE);
        page.setOrg(org);
        cycle.activate(page);
    }

    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) getBeans().getBean("delegate");
    }

    public abstract ISubscriberService getSubService();

    public abstract Organization getOrg();

    public abstract void setOrg(Organization org);

    public abstract User getSelectedUser();

    public abstract void setSelectedUser(User user);

    public abstract String getSearchType();

    public abstract String getSearchFor();

    public abstract Collection getSource();

    public abstract void setSource(Collection users);

    /**
     * These are the choices offered for the search type; the four constant strings are the values
     * passed to findOrgUsers.
     */
    public static final IPropertySelectionModel SEARCH_TYPE_MODEL =
            new StringPropertySelectionModel(new String[]{
                    SEARCH_TYPE_LAST_NAME, SEARCH_TYPE_USER_ID, SEARCH_TYPE_EMAIL, SEARCH_TYPE_ROLE_NAME
                    });

    /* Page Methods */

    public void pageBeginRender(PageEvent event) {
        // The result is cached until searchUsers sets the source back to null.
        if (getSource() == null) {
            // With no search term, every user of the organization is listed; otherwise the type
            // and term go to the subscriber service.
            if (getSearchFor() == null) {
                setSource(getOrg().getUsers());
            } else {
                setSource(getSubService().findOrgUsers(getOrg(), getSearchType(), getSearchFor()));
            }
        }
    }

    /* Link Listeners */

    public void tabListener(
            IRequestCycle cycle, Object linkList, String tabName, Object parameter) {
        OrgDetails.rootTabListener(cycle, linkList, tabName, parameter);
    }

    /**
     * The tab parameter must be an Organization; it replaces the page organization but leaves the
     * cached source untouched.
     */
    public void setTabParameter(Object parameter) {
        setOrg((Organization) parameter);
    }

    /* Link Listeners */

    public void backToSearch(IRequestCycle cycle) {
        cycle.activate(OrgUserSearch.PAGE);
    }

    public void linkUser(IRequestCycle cycle, Object param) {
        // Parameters that are not a User are ignored.
        if (param instanceof User) {
            UserDetails.init(cycle, (User) param);
        }
    }

    /* Helper Methods */

    public String getOrgRolesDesc(User u) {
        // Joins the names with commas and no trailing separator, e.g. roles Admin and Viewer give
        // "Admin, Viewer".
        StringBuffer buf = new StringBuffer();
        List l = getOrgRoles(u);
        Iterator iter = l.iterator();
        RoleType r;
        while (iter.hasNext()) {
            r = (RoleType) iter.next();
            buf.append(r.getName());
            if (l.indexOf(r) < l.size() - 1) {
                buf.append(", ");
            }
        }
        return buf.toString();
    }

    /**
     * Keeps only the roles tied to this page's organization, compared by id; roles with a null
     * organization are skipped before getId is called.
     */
    private List getOrgRoles(User u) {
        Collection orig = u.getRoles();
        List toInit = new ArrayList();
        Iterator iter = orig.iterator();
        Role r;
        while (iter.hasNext()) {
            r = (Role) iter.next();
            if (r.getOrganization() != null && r.getOrganization().getId().equals(getOrg().getId())) {
                // Collects the role's type rather than the Role itself, because getOrgRolesDesc
                // reads the names from the types.
                toInit.add(r.getRoleType());
            }
        }
        return toInit;
    }

    /* Action Listener Methods */

    public void searchUsers(IRequestCycle cycle) {
        setSource(null);
    }

    public void formSelectUser(IRequestCycle cycle) {
        // Without a selection, the error is attached to the radioUsers component and the page
        // stays.
        if (getSelectedUser() == null) {
            IFormComponent radioUsers = (IFormComponent) getComponent("radioUsers");
            getDelegate().record(radioUsers, "A User must be selected to Manage Roles.");
        } else {
            OrgUserRoles.init(cycle, getOrg(), getSelectedUser());
        }
    }

    /**
     * The target organization comes from the link parameter, not from the page's own org property.
     */
    public void createUser(IRequestCycle cycle, Organization org) {
        OrgUserCreate.init(cycle, org);
    }

    public void grantRoles(IRequestCycle cycle, Organization org) {
        OrgGrantRoles.init(cycle, org);
    }

}
