/*
 * Edits which role types a user holds in one organization. init stores the user and org together
 * with their ids. On each render, pageBeginRender rebuilds the sorted role type model and reloads
 * the org or user from its id if that object is null. Outside a form rewind it also preselects the
 * role types the user already has in that org. saveRoles sends the selected role types to
 * updateUserRoles, reloads both objects and returns to UserOrgs. The static helpers initRoles and
 * associateOrg take everything they need as arguments.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.component.RolePropertySelectionModel;
import com.galvofen.webapp.web.model.lists.OgnlSorter;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.RoleAdmin;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * Page that edits the roles of a user in an org.
 */
public abstract class UserOrgRoles extends SsmBasePage
        implements ITabListener,
        PageBeginRenderListener {

    /** Page name. */
    public static final String PAGE = "ssm:UserOrgRoles";

    /**
     * Initialize the page.
     *
     * @param cycle The request cycle.
     * @param user The user to tab to
     * @param org The associated org
     */
    public static void init(IRequestCycle cycle,
            User user, Organization org) {
        UserOrgRoles page = (UserOrgRoles) cycle.getPage(PAGE);
        page.setUser(user);
        // The ids are stored separately so that pageBeginRender and rootSaveRoles can reload the
        // objects. Both user and org must be non-null here.
        page.setUserId(user.getId());
        page.setOrg(org);
        page.setOrgId(org.getId());
        cycle.activate(page);
    }

    public void pageBeginRender(PageEvent event) {
        // This sorted list feeds the selection model, and a copy of it is passed to initRoles.
        List roles = new ArrayList(getRoleAdmin().getRoleTypes());
        OgnlSorter.sort(roles, "name");
        setRoleTypes(new RolePropertySelectionModel(roles));

        // When the org object is absent, it is fetched again by the stored id. The user is handled
        // the same way below.
        if (null == getOrg()) {
            setOrg(getOrgAdmin().getOrganization(getOrgId()));
        }

        if (null == getUser()) {
            setUser(getUserAdmin().getUser(getUserId()));
        }

        // During a rewind, Tapestry fills selectedRoleTypes from the submitted form. Preselecting
        // here would overwrite the administrator's choices, so it is done only on a real render.
        if (!getRequestCycle().isRewinding()) {
            setSelectedRoleTypes(initRoles(getUser(), getOrg().getId(), new ArrayList(roles)));
        }
    }

    /** Initializes the selected roles to be those
     * for u in the org as from the list from. */
    static List initRoles(User u, String orgId, List from) {
        // Scans every role of u. Roles with no organization, or with a different org id, are
        // skipped. For example, a user with Admin in org A and Viewer in org B, given orgId A,
        // yields [Admin].
        Collection orig = u.getRoles();
        List toInit = new ArrayList();
        Iterator iter = orig.iterator();
        while (iter.hasNext()) {
            Role r = (Role) iter.next();
            if (r.getOrganization() != null && r.getOrganization().getId().equals(orgId)) {
                // The lookup depends on RoleType.equals. Role types not present in from are
                // dropped.
                int pos = from.indexOf(r.getRoleType());
                if (pos >= 0) {
                    // The element taken from from, not the user's own RoleType instance, is added,
                    // so the selection uses the same objects as the model.
                    toInit.add(from.get(pos));
                }
            }
        }
        return toInit;
    }

    public abstract UserAdmin getUserAdmin();
    public abstract OrgAdmin getOrgAdmin();
    public abstract RoleAdmin getRoleAdmin();
    public abstract AuthorizationAdmin getAuthAdmin();

    /** User to display. */
    public abstract User getUser();
    public abstract void setUser(User user);

    /** Org to display. */
    public abstract Organization getOrg();
    public abstract void setOrg(Organization org);

    /** Id of the org, used to reload it. */
    public abstract String getOrgId();
    public abstract void setOrgId(String orgId);

    public abstract String getUserId();
    public abstract void setUserId(String userId);

    /** Selected / deselected role types. */
    public abstract List getSelectedRoleTypes();
    public abstract void setSelectedRoleTypes(List roleTypes);

    /** Model for the role type selection list. */
    public abstract IPropertySelectionModel getRoleTypes();
    public abstract void setRoleTypes(IPropertySelectionModel roleTypes);

    public void tabListener(IRequestCycle cycle,
            Object linkList, String tabName, Object parameter) {
        UserDetails.rootTabListener(cycle, linkList, tabName, parameter);
    }

    public void setTabParameter(Object parameter) {
        setUser((User) parameter);
    }

    public void backToSearch(IRequestCycle cycle) {
        cycle.activate("ssm:OrgUserSearch");
    }

    /** Replaces the user's roles in the org with the given role types. */
    static void associateOrg(RoleAdmin ra, AuthorizationAdmin aa, String userId,
            Organization org, Collection roleTypes) {
        ArrayList l = new ArrayList();
        Iterator i = roleTypes.iterator();
        while(i.hasNext()) {
            // Each element of roleTypes is cast to String, looked up with getRoleType, and its
            // type URI collected. For example, two selected ids produce an array of two URIs, and
            // an empty selection produces an empty array.
            String roleTypeUri = (String) i.next();
            RoleType type = ra.getRoleType(roleTypeUri);
            URI uri = type.getTypeUri();
            l.add(uri);
        }
        // toArray fills this array because it is already the exact size of the list.
        URI[] array = new URI[l.size()];
        aa.updateUserRoles(userId, org.getId(), (URI[])l.toArray(array));
    }

    /**
     * Saves the selected roles and reloads the user and org.
     */
    public void rootSaveRoles() {
        associateOrg(getRoleAdmin(), getAuthAdmin(), getUser().getId(),
                getOrg(), getSelectedRoleTypes());
        // Both objects are reloaded from the stored ids so they reflect the updated roles.
        setUser(getUserAdmin().getUser(getUserId()));
        setOrg(getOrgAdmin().getOrganization(getOrgId()));
    }

    public void saveRoles(IRequestCycle cycle) {
        rootSaveRoles();
        // rootSaveRoles has already reloaded the user, so UserOrgs receives the updated roles.
        UserOrgs.init(cycle, getUser());
    }

    /** cancels editing the roles. */
    public void cancel(IRequestCycle cycle) {
        // Nothing is saved. The page returns to the org list with the current user.
        UserOrgs.init(cycle, getUser());
    }
}
