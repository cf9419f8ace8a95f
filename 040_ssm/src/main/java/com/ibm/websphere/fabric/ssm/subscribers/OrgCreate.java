/*
 * Tapestry page that collects fields for a new organization, lets the user pick a parent through
 * the OrgParent page, and then saves the result. The static init overloads fetch the page from the
 * request cycle, set the parent, the use-callback flag and the callback, then activate it, and
 * OrgParent uses them to return with its choice. pageBeginRender clears the callback when the flag
 * is off and creates an empty OrganizationBean on first render so the form has something to bind.
 * createOrg saves the organization and grants the logical user the admin role in one
 * TransactionAdmin call, then discards this page's state and opens OrgDetails.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.OrganizationBean;
import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.RoleType;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.callback.ICallback;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.valid.IValidationDelegate;

/**
 * Create a new Organization.
 */
public abstract class OrgCreate extends SsmBasePage implements PageBeginRenderListener {

    public static final String PAGE = "ssm:OrgCreate";

    /**
     * Starts a create flow with no parent and no callback, and leaves the use-callback flag as it
     * was.
     */
    static void init(IRequestCycle cycle) {
        OrgCreate page = (OrgCreate) cycle.getPage(OrgCreate.PAGE);
        page.setParentOrg(null);
        page.setCallback(null);
        cycle.activate(page);
    }

    /**
     * Clears the parent and sets only the flag, so a callback already stored is kept and survives
     * pageBeginRender only when bool is true.
     */
    static void init(IRequestCycle cycle, boolean bool) {
        OrgCreate page = (OrgCreate) cycle.getPage(OrgCreate.PAGE);
        page.setParentOrg(null);
        page.setUseCallback(bool);
        cycle.activate(page);
    }

    /**
     * Turns the flag on, so pageBeginRender keeps this callback for cancel to use.
     */
    static void init(IRequestCycle cycle, Organization org, ICallback callback) {
        OrgCreate page = (OrgCreate) cycle.getPage(OrgCreate.PAGE);
        page.setParentOrg(org);
        page.setUseCallback(true);
        page.setCallback(callback);
        cycle.activate(page);
    }

    /**
     * Called from OrgParent with the chosen parent, or with null on removal; it leaves any stored
     * callback in place and turns the flag on so that callback survives the next render.
     */
    static void init(IRequestCycle cycle, Organization org) {
        OrgCreate page = (OrgCreate) cycle.getPage(OrgCreate.PAGE);
        page.setUseCallback(true);
        page.setParentOrg(org);
        cycle.activate(page);
    }

    public abstract boolean getUseCallback();

    public abstract void setUseCallback(boolean isUseCallback);

    public abstract ICallback getCallback();

    public abstract void setCallback(ICallback callback);

    public abstract OrganizationBean getOrg();

    public abstract void setOrg(OrganizationBean orgBean);

    public abstract Organization getParentOrg();

    public abstract void setParentOrg(Organization orgBean);

    public void pageBeginRender(PageEvent event) {
        // Without the flag, a callback left from an earlier visit is dropped, and cancel falls
        // back to the search page.
        if (!this.getUseCallback()) {
            this.setCallback(null);
        }
        // The bean is created only when absent, so values already held in it are not overwritten
        // on re-render.
        if (this.getOrg() == null) {
            this.setOrg(new OrganizationBean());
        }
    }

    public abstract OrgAdmin getOrgAdmin();

    public abstract AuthorizationAdmin getAuthAdmin();

    public abstract TransactionAdmin getTransactAdmin();

    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) this.getBeans().getBean("delegate");
    }

    /**
     * Hands the current parent to OrgParent as its initial selection; OrgParent comes back through
     * one of the init overloads.
     */
    public void selectParent(IRequestCycle cycle) {
        OrgParent.init(cycle, this.getParentOrg());
    }

    public void createOrg(IRequestCycle cycle) {
        IValidationDelegate delegate = getDelegate();
        // Stops before any backend work when form validation recorded errors, leaving the page to
        // show them.
        if (delegate.getHasErrors())
            return;

        // Created outside the transaction and held in a final local, so the anonymous Runnable can
        // fill it and the code after execute can read its id.
        final Organization creating = this.getOrgAdmin().newOrganization();
        final OrgCreate core = this;

        this.getTransactAdmin().execute(new Runnable() {

            public void run() {
                Organization parentOrg = null;
                if (core.getParentOrg() != null) {
                    // Looks up the parent by id inside the transaction; with no parent chosen,
                    // parentOrg stays null and the organization is saved without one.
                    parentOrg = getOrgAdmin().getOrganization(core.getParentOrg().getId());
                }
                // Copies the form bean's fields onto the client object before the parent is set on
                // it.
                core.getOrg().toClientObject(creating);
                creating.setParentOrganization(parentOrg);
                //save new org
                getOrgAdmin().saveOrganization(creating);
                //add the admin user to this org
                getAuthAdmin().grantUserRole(core.getSuite().getLogicalUser().getId(), creating.getId(), RoleType.ADMIN.getTypeUri());
            }
        });

        // Discards this page's property values, then passes OrgDetails the organization reloaded
        // by the id assigned during save.
        cycle.forgetPage(OrgCreate.PAGE);
        OrgDetails.init(cycle, this.getOrgAdmin().getOrganization(creating.getId()));
    }

    public void cancel(IRequestCycle cycle) {
        cycle.forgetPage(OrgCreate.PAGE);
        // Returns through the callback when one survived pageBeginRender; otherwise the search
        // page opens.
        if (this.getCallback() != null) {
            this.getCallback().performCallback(cycle);
        } else {
            cycle.activate("ssm:OrgUserSearch");
        }
    }
}
