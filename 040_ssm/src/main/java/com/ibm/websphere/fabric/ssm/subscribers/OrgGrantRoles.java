/*
 * Tapestry page that searches users and grants the selected role types on one organization to each
 * selected user. pageBeginRender runs the user search lazily: searchUsers only clears the source,
 * and the next render repeats the query with the current search type and text, sorted by last
 * name. The user and role selection models are rebuilt on each call, from the current source and
 * from the role admin's role types. associateUsers grants every chosen role to every chosen user,
 * reloads the organization and hands it to OrgUsers.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.ibm.websphere.fabric.ssm.component.RolePropertySelectionModel;
import com.ibm.websphere.fabric.ssm.component.UserPropertySelectionModel;
import com.galvofen.webapp.web.model.lists.OgnlSorter;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.RoleAdmin;
import com.galvofen.wsf.client.subscriber.RoleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.IValidationDelegate;

public abstract class OrgGrantRoles extends SsmBasePage implements ITabListener, PageBeginRenderListener {

    public static final String PAGE = "ssm:OrgGrantRoles";

    public static void init(IRequestCycle cycle, Organization org) {
        OrgGrantRoles page = (OrgGrantRoles) cycle.getPage(OrgGrantRoles.PAGE);
        page.setOrg(org);
        cycle.activate(page);
    }

    public abstract OrgAdmin getOrgAdmin();

    public abstract RoleAdmin getRoleAdmin();

    public abstract AuthorizationAdmin getAuthAdmin();

    public abstract ISubscriberService getSubService();

    public abstract Organization getOrg();

    public abstract void setOrg(Organization org);

    public abstract String getSearchType();

    public abstract String getSearchFor();

    public abstract Collection getSource();

    public abstract void setSource(Collection source);

    public abstract List getSelectedUsers();

    public IPropertySelectionModel getUsers() {
        // Built from the current source on each call, so it reflects the latest search.
        return new UserPropertySelectionModel(this.getSource());
    }

    public abstract List getSelectedRoleTypes();

    public IPropertySelectionModel getRoleTypes() {
        // Copies the role types before sorting them by name, so the collection the role admin
        // returned is not reordered.
        List l = new ArrayList(getRoleAdmin().getRoleTypes());
        OgnlSorter.sort(l, "name");
        return new RolePropertySelectionModel(l);
    }

    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) this.getBeans().getBean("delegate");
    }

    public void pageBeginRender(PageEvent event) {
        // With no search text, records an error on the search field and shows an empty list
        // without querying. The non-null source set here also means no query runs on later renders
        // until searchUsers clears it.
        if (this.getSearchFor() == null) {
            IFormComponent fldName = (IFormComponent) this.getComponent("fldSearch");
            this.getDelegate().record(fldName, "At least one letter must be entered when searching for Users.");
            this.setSource(Collections.EMPTY_LIST);
            return;
        }

        // Queries only after the source was cleared, so plain re-renders reuse the last result.
        if (this.getSource() == null) {
            List l = new ArrayList(getSubService().findOrgUsers(null,
                    this.getSearchType(), this.getSearchFor()));
            OgnlSorter.sort(l, "lastName");
            this.setSource(l);
        }
    }

    public void tabListener(IRequestCycle cycle, Object objectLinkList, String strLinkId, Object objectTabParameter) {
        OrgDetails.rootTabListener(cycle, objectLinkList, strLinkId, objectTabParameter);
    }

    public void setTabParameter(Object objectTabParameter) {
        this.setOrg((Organization) objectTabParameter);
    }

    public void backToSearch(IRequestCycle cycle) {
        cycle.activate("ssm:OrgUserSearch");
    }

    public void searchUsers(IRequestCycle cycle) {
        //reset the source and wait for renderbegin to search again
        this.setSource(null);
    }

    public void associateUser(String userId, Collection roleTypes) {
        // Each role id is resolved to its RoleType and granted by type URI on this page's
        // organization; an empty collection grants nothing.
        for (Iterator iter = roleTypes.iterator(); iter.hasNext();) {
            String roleId = (String) iter.next();
            RoleType role = getRoleAdmin().getRoleType(roleId);
            getAuthAdmin().grantUserRole(userId, this.getOrg().getId(), role.getTypeUri());
        }
    }

    public void associateUsers(IRequestCycle cycle) {
        // Both selections must be non-empty, or a form-level error is recorded and the page stays.
        // Example: two users and three roles lead to six grant calls.
        if (getSelectedUsers() == null || getSelectedUsers().isEmpty() ||
                (getSelectedRoleTypes() == null || getSelectedRoleTypes().isEmpty())) {
            this.getDelegate().record(null, "Please select one or more users and roles.");
        } else {
            for (Iterator iter = getSelectedUsers().iterator(); iter.hasNext();) {
                String userId = (String) iter.next();
                associateUser(userId, getSelectedRoleTypes());
            }
            //refresh the org's users
            this.setOrg(getOrgAdmin().getOrganization(this.getOrg().getId()));
            // The organization was reloaded just before this, so OrgUsers receives it with the new
            // grants.
            OrgUsers.init(cycle, this.getOrg());
        }
    }

    public void cancel(IRequestCycle cycle) {
        // Returns to OrgUsers without granting anything.
        OrgUsers.init(cycle, this.getOrg());
    }
}
