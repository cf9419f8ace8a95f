/*
 * Lets an administrator grant a user chosen role types in chosen organizations. Each render
 * rebuilds the organization choices from the orgs the logged-in logical user administers that
 * match the criteria, sorted; the role type choices are rebuilt, sorted by name, each time they
 * are asked for. associateOrgs checks that both selections are non-empty, then grants every
 * selected role in every selected org inside one Runnable run by the transaction admin, reloads
 * the user and opens the UserOrgs page. Tab clicks go through UserDetails.rootTabListener, which
 * hands the user to the target page's setTabParameter.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.ibm.websphere.fabric.ssm.component.OrgPropertySelectionModel;
import com.ibm.websphere.fabric.ssm.component.RolePropertySelectionModel;
import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.webapp.web.model.lists.OgnlSorter;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.RoleAdmin;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.IValidationDelegate;

/**
 *  Page that associates a user with organizations and roles.
 */
public abstract class UserOrgAssociate extends SsmBasePage
        implements ITabListener, PageBeginRenderListener {

    /** Page name. */
    public static final String PAGE = "ssm:UserOrgAssociate";

    /**
     * Initialize the page.
     * @param cycle The request cycle.
     * @param user The user to display.
     */
    public static void init(IRequestCycle cycle,
            User user) {
        // The user must be set before activation, because the page reads it when it renders and
        // when its listeners run.
        UserOrgAssociate page = (UserOrgAssociate) cycle.getPage(PAGE);
        page.setUser(user);
        cycle.activate(page);
    }

    /** {@inheritDoc} */
    public void pageBeginRender(PageEvent evt) {
        // The org list is searched through the logged-in logical user, not the displayed user, so
        // it offers only orgs the administrator administers that match the criteria.
        Collection c = getSubService().findAdministeredOrgs(getSuite().getLogicalUser(),
                getCriteria());
        // Copied into an ArrayList because Collections.sort needs a mutable List and the service
        // returns only a Collection.
        List l = new ArrayList(c);
        Collections.sort(l, new BaseClientObjectComparator());
        // The sorted order becomes the option order of the selection list.
        IPropertySelectionModel model = new OrgPropertySelectionModel(l);
        setOrgs(model);
    }

    /**
     * Tapestry supplies the bodies of these abstract accessors when it enhances the page class.
     */
    public abstract UserAdmin getUserAdmin();
    public abstract OrgAdmin getOrgAdmin();
    public abstract RoleAdmin getRoleAdmin();
    public abstract AuthorizationAdmin getAuthAdmin();
    public abstract TransactionAdmin getTransactAdmin();
    public abstract ISubscriberService getSubService();

    /** User to display. */
    public abstract User getUser();
    public abstract void setUser(User user);

    public abstract String getCriteria();
    public abstract void setCriteria(String criteria);

    /** Model of the organizations the user can be associated with. */
    public abstract IPropertySelectionModel getOrgs();
    public abstract void setOrgs(IPropertySelectionModel orgs);

    /**
     * associateOrgs casts each element of both lists to String, so they must hold org ids and role
     * type ids.
     */
    public abstract List getSelectedOrgs();
    public abstract List getSelectedRoleTypes();

    /** @return model for roles selection list. */
    public IPropertySelectionModel getRoleTypes() {
        // Fetched and sorted by its name property on every call, so each call returns a fresh
        // model.
        List l = new ArrayList(getRoleAdmin().getRoleTypes());
        OgnlSorter.sort(l, "name");
        return new RolePropertySelectionModel(l);
    }

    /** @return delegate. */
    public IValidationDelegate getDelegate() {
        return (IValidationDelegate)
        getBeans().getBean("delegate");
    }

    public void tabListener(IRequestCycle cycle,
            Object linkList, String tabName, Object parameter) {
        UserDetails.rootTabListener(cycle, linkList, tabName, parameter);
    }
    /**
     * Called by rootTabListener with the tab parameter, which must be a User or the cast fails.
     */
    public void setTabParameter(Object parameter) {
        setUser((User) parameter);
    }

    public void backToSearch(IRequestCycle cycle) {
        cycle.activate("ssm:OrgUserSearch");
    }

    /**
     * Associate a single org.
     *
     * @param orgId org to associate
     * @param roleTypes ids of the role types to grant
     */
    private void associateOrg(String orgId, Collection roleTypes) {
        // Each role type id is resolved to its RoleType, and its type URI is granted to the user
        // in orgId. That is one grant call per role, so 2 selected orgs and 3 selected roles give
        // 6 grant calls.
        Iterator iter = roleTypes.iterator();
        while (iter.hasNext()) {
            String roleId = (String) iter.next();
            RoleType role = getRoleAdmin().getRoleType(roleId);
            getAuthAdmin().grantUserRole(getUser().getId(), orgId, role.getTypeUri());
        }
    }

    /** Grants the selected roles in every selected org within one transaction. */
    public void associateOrgs(IRequestCycle cycle) { 
        // Without at least one org and one role there is nothing to grant. The error is recorded
        // on the delegate and the page stays shown.
        if (getSelectedOrgs() == null || getSelectedOrgs().isEmpty() ||
            getSelectedRoleTypes() == null || getSelectedRoleTypes().isEmpty()) {
            getDelegate().record(null, "Please select one or more organizations and roles.");
            return;
        }

        // The selections are read inside run(), when the transaction admin executes it, so every
        // grant for every org happens within that one execution.
        Runnable runnable = new Runnable() {
            public void run() {
                Iterator iter = getSelectedOrgs().iterator();
                while (iter.hasNext()) {
                    String orgId = (String) iter.next();
                    associateOrg(orgId, getSelectedRoleTypes());
                }
            }
        };
        getTransactAdmin().execute(runnable);
        // The user is reloaded so the page state shows the roles just granted.
        setUser(getUserAdmin().getUser(getUser().getId()));
        UserOrgs.init(cycle, getUserAdmin().getUser(getUser().getId()));
    }

    /** cancels adding an organization. */
    public void cancel(IRequestCycle cycle) {
        // No grant is made. The page returns to the org list with the user as it was loaded.
        UserOrgs.init(cycle, getUser());
    }
}
