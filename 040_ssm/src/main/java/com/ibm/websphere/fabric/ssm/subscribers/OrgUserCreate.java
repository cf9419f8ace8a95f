/*
 * Tapestry form page that creates a user inside a given organization and grants the chosen role
 * types there. pageBeginRender supplies an empty UserBean on first render and rebuilds the
 * role-type choices sorted by name. createUser runs in a fixed order: role selection and form
 * validation, username uniqueness, account creation, role assignment in the organization, and
 * finally a reload of the organization before its user list is shown. Each failure records a
 * message on the validation delegate and stays on the form.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.IUserCreateCmd;
import com.ibm.websphere.fabric.ssm.command.UserBean;
import com.ibm.websphere.fabric.ssm.component.RoleTypePropertySelectionModel;
import com.galvofen.webapp.web.model.lists.OgnlSorter;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.RoleAdmin;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.UserAdmin;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IComponent;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.IValidationDelegate;

public abstract class OrgUserCreate extends SsmBasePage
        implements ITabListener, PageBeginRenderListener {

    public static final String PAGE = "ssm:OrgUserCreate";

    /* Component Abstract Properties */

    public abstract UserAdmin getUserAdmin();

    public abstract OrgAdmin getOrgAdmin();

    public abstract RoleAdmin getRoleAdmin();

    public abstract AuthorizationAdmin getAuthAdmin();

    public abstract IUserCreateCmd getUserCreateService();

    public abstract Organization getOrg();

    public abstract void setOrg(Organization org);

    public abstract UserBean getUser();

    public abstract void setUser(UserBean userbean);

    public abstract List getSelectedRoleTypes();

    public abstract void setSelectedRoleTypes(List l);

    public abstract IPropertySelectionModel getRoleTypes();

    public abstract void setRoleTypes(IPropertySelectionModel model);

    /* PageInit Methods */

    static void init(IRequestCycle cycle, Organization org) {
        OrgUserCreate page = (OrgUserCreate) cycle.getPage(PAGE);
        page.setOrg(org);
        cycle.activate(page);
    }

    public void pageBeginRender(PageEvent event) {
        // A bean is created only when none exists, so an existing bean and the values entered into
        // it are not replaced.
        if (getUser() == null) {
            setUser(new UserBean());
        }

        // Copied before sorting so the collection from the role admin is not reordered; OgnlSorter
        // sorts by each role type's name property.
        List roles = new ArrayList(getRoleAdmin().getRoleTypes());
        OgnlSorter.sort(roles, "name");

        setRoleTypes(new RoleTypePropertySelectionModel(roles));
    }

    /* Helper Methods */

    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) getBeans().getBean("delegate");
    }

    /* Tab Listener Methods */

    public void tabListener(
            IRequestCycle cycle, Object linkList, String tabName, Object parameter) {
        OrgDetails.rootTabListener(cycle, linkList, tabName, parameter);
    }

    public void setTabParameter(Object parameter) {
        setOrg((Organization) parameter);
    }

    /* Action Listener Methods */

    public void backToSearch(IRequestCycle cycle) {
        cycle.activate(OrgUserSearch.PAGE);
    }

    /* Callbacks */

    private static void associateOrg(RoleAdmin ra,
                                     AuthorizationAdmin aa,
                                     String userId,
                                     Organization org,
                                     Collection roleTypes) {
        // Collects the URI of each selected role type, e.g. two selected roles give a two-element
        // URI array for the update call.
        ArrayList l = new ArrayList();
        Iterator iter = roleTypes.iterator();

        while (iter.hasNext()) {
            RoleType role = (RoleType) iter.next();
            l.add(role.getTypeUri());
        }

        URI[] convert = new URI[l.size()];
        aa.updateUserRoles(userId, org.getId(), (URI[]) l.toArray(convert));
    }

    public void createUser(IRequestCycle cycle) {

        // A missing or empty selection records a form-level error, and the hasErrors check below
        // then stops the create.
        if (getSelectedRoleTypes() == null || getSelectedRoleTypes().isEmpty()) {
            getDelegate().record(null, "Please select at least one role.");
        }

        if (getDelegate().getHasErrors()) {
            return;
        }

        // Checked before creating, so a duplicate name is reported on the fldUserId field inside
        // userForm rather than as a general error.
        if (getUserAdmin().isUsernameTaken(getUser().getUserName())) {
            IComponent userForm = getComponent("userForm");
            IFormComponent fldUserId = (IFormComponent) userForm.getComponent("fldUserId");
            getDelegate().record(fldUserId, new StringBuffer("User Id ")
                    .append(getUser().getUserName()).append(" already exists")
                    .toString());
            return;
        }


        try {
            // The returned bean replaces the form bean, and its id is what the role assignment
            // below uses.
            setUser(getUserCreateService().createUser(getUser(), getLocationURL(cycle)));
        } catch (RuntimeException e) {
            getDelegate().record(null, "Error sending email to user, user not created.");
            return;
        }


        associateOrg(getRoleAdmin(), getAuthAdmin(), getUser().getId(),
                getOrg(), getSelectedRoleTypes());


        // Reloads the organization by id so OrgUsers gets a fresh object; that page lists
        // getOrg().getUsers() when no search term is set.
        setOrg(getOrgAdmin().getOrganization(getOrg().getId()));

        OrgUsers.init(cycle, getOrg());
    }

    public void cancel(IRequestCycle cycle) {
        OrgUsers.init(cycle, getOrg());
    }

    /**
     * Full URL of the current servlet request, handed to the user create command.
     */
    public String getLocationURL(IRequestCycle cycle) {
        return cycle.getRequestContext().getRequest().getRequestURL().toString();
    }

}
