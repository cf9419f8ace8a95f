/*
 * Shows one FabricProject, which init places on the page, and offers save, remove and back
 * actions. projectSave rejects a name already used by a different project, then saves through the
 * governance admin. projectRemove deletes the project's external source registration, if it has
 * one, and then the project, both inside one transaction. It then returns to the list.
 */
package com.galvofen.wsf.governance.portal.pages.project;

import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.util.GovernanceHelper;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.valid.ValidationDelegate;

public abstract class ProjectDetails extends PortalBasePage {
    public static final String PAGE = "gov:prj_ProjectDetails";

    public abstract FabricProject getProject();
    public abstract void setProject( FabricProject proj);

    public ValidationDelegate getDelegate() {
        return (ValidationDelegate)getBeans().getBean("delegate");
    }

    public void backToProjects(IRequestCycle cycle) {
        cycle.activate("gov:prj_ProjectList");
    }

    public void projectSave(IRequestCycle cycle) {
        // Does not save if validation errors were already recorded.
        if (getDelegate().getHasErrors()) {
            return;
        }

		FabricProject existProject =
			GovernanceHelper.getProjectByName(getProject().getName(), getAppSuite());
		// A matching name is allowed when it belongs to this same project (same id), so saving
		// without renaming is not rejected.
		if ((existProject != null) && (!getProject().getId().equals(existProject.getId()))) {
			// The duplicate-name error is attached to the fldName component so it appears on that
			// field.
			IFormComponent fldName = (IFormComponent)getComponent("fldName");
			getDelegate().record(fldName,
						"The project name already exists.  Please choose a different name.");
			return;
		}

        getAppSuite().getGovernanceAdmin().save(getProject());
    }

    public void projectRemove(IRequestCycle cycle) {
        // Both deletes run in one Runnable passed to the transaction admin. The registration is
        // deleted before the project that refers to it.
        getAppSuite().getTransactionAdmin().execute(new Runnable() {
			public void run() {
				if (getProject().getExternalSourceRegistration() != null) {
					getAppSuite().getGovernanceAdmin().delete(
							getProject().getExternalSourceRegistration());
				}
				getAppSuite().getGovernanceAdmin().delete(
						getProject());
			}
        });
        // The list page is activated only after execute returns.
        cycle.activate("gov:prj_ProjectList");
    }

    public static void init(IRequestCycle cycle,
                            FabricProject project)
    {
        // The project is set on the pooled page instance before activation, so the page renders
        // with it.
        ProjectDetails page = (ProjectDetails) cycle.getPage(PAGE);
        page.setProject(project);
        cycle.activate(page);
    }

}
