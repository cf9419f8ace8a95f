/*
 * A Tapestry page that shows a project's federation mapping and saves it. init stores the project
 * on the page instance and activates it. onSave persists the project only when the validation
 * delegate holds no errors, then calls init again with the same project to redisplay the page.
 */
package com.galvofen.wsf.governance.portal.pages.project;

import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.valid.ValidationDelegate;

public abstract class FederationMapping extends PortalBasePage {

    public static final String PAGE = "gov:prj_FederationMapping";

    /** get transient settings for the project */
    public abstract FabricProject getProject();
    public abstract void setProject(FabricProject params);
    public abstract GovernanceAdmin getGovernanceAdmin();
    //************************************************************

    public void backToProjects(IRequestCycle cycle) {
        cycle.activate("gov:prj_ProjectList");
    }

    /**
     * The project must be set before activate so the rendered page sees it.
     */
    public static void init (IRequestCycle cycle, FabricProject project) {
        FederationMapping page = (FederationMapping)cycle.getPage(PAGE);
        page.setProject(project);
        cycle.activate(page);
    }

    public void onSave(IRequestCycle cycle){
        // Field validators record into the delegate; any error skips the save and leaves the page
        // as submitted.
        if (getDelegate().getHasErrors()) {
            //There is an error on the page, don't do anything
            return;
        }

        getGovernanceAdmin().save(getProject());
        init(cycle, getProject());
    }

    public ValidationDelegate getDelegate() {
       return (ValidationDelegate) getBeans().getBean("delegate");
    }
}
