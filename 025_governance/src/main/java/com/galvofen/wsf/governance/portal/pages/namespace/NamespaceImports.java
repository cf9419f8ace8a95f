package com.galvofen.wsf.governance.portal.pages.namespace;

import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.governance.portal.component.table.TableModel;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.pages.project.ProjectDetails;

import java.util.ArrayList;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.event.PageEndRenderListener;
import org.apache.tapestry.event.PageEvent;

/**
 * Read-only table of the projects that import a namespace, with links to each project's details.
 */
public abstract class NamespaceImports extends PortalBasePage implements
		PageEndRenderListener {

	/**
	 * ID of this page, as defined in Application Specification.
	 */
	public static final String PAGE = "gov:ns_NamespaceImports";

	/**
	 * Cache of viewable table model.
	 */
	private IBasicTableModel _model;

	/**
	 * Page Cycle: dis-caches table model if re-used.
	 * 
	 * @see org.apache.tapestry.event.PageEndRenderListener#pageEndRender(org.apache.tapestry.event.PageEvent)
	 */
	public void pageEndRender(PageEvent event) {
		// Dropping the cache makes each render reflect the namespace's current importing projects.
		_model = null;
	}

	/**
	 * Get model for the table
	 * 
	 * @return model
	 */
	public IBasicTableModel getTableModel() {
		if (this._model == null) {
			// Built once per render from a list copy of the importing projects. getPageNamespace
			// must be set first.
			List ns = new ArrayList(getPageNamespace().getImportingProjects());
			this._model = new TableModel(ns);
		}
		return this._model;
	}

	/**
	 * Namespace being displayed on the page
	 */
	public abstract Namespace getPageNamespace();

	/**
	 * Set namespace to be displayed on the page
	 * 
	 * @param namespace
	 *            namespace
	 */
	public abstract void setPageNamespace(Namespace namespace);

	/**
	 * static initializer
	 */
	public static void init(IRequestCycle cycle, Namespace namespace) {
		// The namespace is set before activation because getTableModel reads it during render.
		NamespaceImports page = (NamespaceImports) cycle.getPage(NamespaceImports.PAGE);
		page.setPageNamespace(namespace);
		cycle.activate(page);
	}

	/**
	 * Return to the namespace list to continue
	 * @param cycle RequestCycle
	 */
	public void backToNamespaces(IRequestCycle cycle) {
		cycle.activate("gov:ns_NamespaceList");
	}
	
	  /**
     * Navigate to project details page
     *
     * @param cycle Request cycle
     * @param project Selected Project
     */
    public void showProjectDetails(IRequestCycle cycle, FabricProject project) {
        // The project is set on the details page before activation so that page renders it.
        ProjectDetails page = (ProjectDetails) cycle.getPage("gov:prj_ProjectDetails");
        page.setProject(project);
        cycle.activate(page);
    }
}
